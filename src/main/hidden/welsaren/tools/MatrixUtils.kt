package welsaren.tools

import android.renderscript.Matrix4f
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object MatrixUtils {
    object Ops {
        /** Inverts [matrix] in place. */
        @JvmStatic
        fun invert(matrix: Matrix4f) = matrix.inverse()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
