package welsaren.effect3

/** The program's own helpers under this name. */
object ParamCalls {
    object Values {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

}
