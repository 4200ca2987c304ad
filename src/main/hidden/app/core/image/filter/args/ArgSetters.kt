package app.core.image.filter.args

/** The program's own helpers under this name. */
object ArgSetters {
    object FloatSetter {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }
}
