package welsaren.effect3

/** The program's own helpers under this name. */
object EffectInputs {
    object Setter {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

}
