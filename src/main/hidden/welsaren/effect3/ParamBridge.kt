package welsaren.effect3

/** The program's own helpers under this name. */
object ParamBridge {
    object Calls {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

}
