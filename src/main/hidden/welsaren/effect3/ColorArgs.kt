package welsaren.effect3

/** The program's own helpers under this name. */
object ColorArgs {
    object Support {
        /** The colour [color] (ARGB) as the four components a vec4 uniform (type 24) takes. */
        @JvmStatic
        fun toColorArray(color: Int): FloatArray = app.bookmarks.BaseFilter.colorToFloats(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

}
