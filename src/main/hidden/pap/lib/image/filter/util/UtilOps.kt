package pap.lib.image.filter.util

import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object UtilOps {
    object Args {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun putArg(effect: Any?, name: Any?, value: Any?) {
            (effect as EffectParams).setParam(name as String?, value)
        }

        /** [color]'s red, green, blue and alpha as floats from 0 to 1. */
        @JvmStatic
        fun colorToArray(color: Int): FloatArray = BaseFilter.colorToFloats(color)
    }
}
