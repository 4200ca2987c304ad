package app.engine.render.core.params

/** The program's own helpers under this name. */
object ParamBridge {
    object Setters {
        /** Turns the option [name] of [effect] on (enableOption). */
        @JvmStatic
        fun applyOption(effect: Any?, name: Any?) {
            (effect as app.bookmarks.EffectParams).enableOption(name as String?)
        }
    }
}
