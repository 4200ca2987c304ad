package welsaren.effect3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EffectSupport {
    object Bridge {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloatParameter(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        /** The colour [color] (ARGB) as the four components a vec4 uniform (type 24) takes. */
        @JvmStatic
        fun colorToFloats(color: Int): FloatArray = app.bookmarks.BaseFilter.colorToFloats(color)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Params {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun set(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParameter(effect: Any?, name: String?, value: Any?) =
            (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

    object Lookup {
        @JvmStatic
        fun `_ۙۧۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
