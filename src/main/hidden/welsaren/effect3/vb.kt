package welsaren.effect3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object vb {
    object bh {
        /** The nine values of [matrix]. */
        @JvmStatic
        fun `_ۧۨ۟`(matrix: android.renderscript.Matrix3f): FloatArray = matrix.array

        @JvmStatic
        fun `_ۙۧۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
