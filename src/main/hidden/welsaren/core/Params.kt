package welsaren.core

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Params {
    object Gate {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var flag: Boolean = false

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = 1

        /** The color as the four floats of a vec4 uniform. */
        @JvmStatic
        fun colorToFloats(color: Int): FloatArray = app.bookmarks.BaseFilter.colorToFloats(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
