package app.bookmarks.params

/** The program's own helpers under this name. */
object FilterParams {
    object Setter {
        /** Sets the constant argument [name] of [effect] to [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
