package welsaren.transform

import android.graphics.Matrix

/** The program's own transform statics under this name. */
object TransformUtil {
    object Companion {
        /** Appends a translation by ([dx], [dy]) to [matrix]. */
        @JvmStatic
        fun translate(matrix: Any?, dx: Float, dy: Float): Boolean = (matrix as Matrix).postTranslate(dx, dy)
    }
}
