package welsaren.effect3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object MatrixValues {
    object Packer {
        /** The nine values of [matrix], as a mat3 uniform or a texture transform takes them. */
        @JvmStatic
        fun pack(matrix: Any?): FloatArray? = (matrix as android.renderscript.Matrix3f).array

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
