package welsaren.core.render.effect.support

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamSupport {
    object Values {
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
