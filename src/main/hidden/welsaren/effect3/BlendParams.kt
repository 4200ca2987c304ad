package welsaren.effect3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object BlendParams {
    object Writer {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun put(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

    object Helper {
        /** The colour [color] (ARGB) as the four components a vec4 uniform (type 24) takes. */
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
