package app.core.gfx.gl.params

/** The program's own helpers under this name. */
object FilterFlags {
    object Ops {
        /** Turns the option [name] of [effect] on (enableOption). */
        @JvmStatic
        fun enable(effect: Any?, name: Any?) {
            (effect as app.bookmarks.EffectParams).enableOption(name as String?)
        }
    }
}
