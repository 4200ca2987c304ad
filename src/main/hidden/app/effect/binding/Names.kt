package app.effect.binding

/** The program's own helpers under this name. */
object Names {
    object Assign {
        /** Turns the option [name] of [effect] on (enableOption). */
        @JvmStatic
        fun assignKey(effect: Any?, name: Any?) {
            (effect as app.bookmarks.EffectParams).enableOption(name as String?)
        }
    }
}
