package app.core.effect.filters.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamConversion {
    object Calls {
        /** The nine values of [matrix], as a mat3 uniform takes them. */
        @JvmStatic
        fun toFloatArray(matrix: Any?): FloatArray = (matrix as android.renderscript.Matrix3f).array

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
