package welsaren.render

import android.graphics.Matrix

/** The program's own matrix statics under this name. */
object MatrixUtil {
    object Companion {
        /** Appends a scale by ([sx], [sy]) about the origin to [matrix]. */
        @JvmStatic
        fun scale(matrix: Any?, sx: Float, sy: Float): Boolean = (matrix as Matrix).postScale(sx, sy)
    }
}
