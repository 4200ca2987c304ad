package welsaren.effect3

import app.bookmarks.EffectParams
import app.bookmarks.BaseFilter
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object s4 {
    object rs {
        @JvmStatic
        fun `_ۚ۠۠`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** [color]'s red, green, blue and alpha as floats from 0 to 1. */
        @JvmStatic
        fun colorToFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }

        /** The color as the four floats of a vec4 uniform. */
        @JvmStatic
        fun `_ۤۘۨ`(color: Int): FloatArray = app.bookmarks.BaseFilter.colorToVec4(color)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun `_۫ۗۚ`(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
    }
}
