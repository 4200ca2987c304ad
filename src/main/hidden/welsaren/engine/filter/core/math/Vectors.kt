package welsaren.engine.filter.core.math

import android.renderscript.Matrix4f
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Vectors {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Appends a translation by ([x], [y], [z]) to [matrix]. */
        @JvmStatic
        fun transformMatrix(matrix: Matrix4f, x: Float, y: Float, z: Float) {
            matrix.translate(x, y, z)
        }
    }
}
