package welsaren.graphics

import android.graphics.Matrix
import android.graphics.Paint

/** The program's own graphics statics under this name. */
object GraphicsUtil {
    object Companion {
        /** Appends a scale by ([sx], [sy]) about the origin to [matrix]. */
        @JvmStatic
        fun scale(matrix: Any?, sx: Float, sy: Float): Boolean = (matrix as Matrix).postScale(sx, sy)

        @JvmStatic
        fun setAlpha(paint: Any?, alpha: Int) {
            (paint as Paint).alpha = alpha
        }
    }
}
