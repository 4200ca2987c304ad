package welsaren.core.gpu.effects.math

import android.renderscript.Matrix3f
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Vectors {
    object Buffer {
        /** The nine values of [matrix]. */
        @JvmStatic
        fun toTransform(matrix: Matrix3f): FloatArray = matrix.array

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
