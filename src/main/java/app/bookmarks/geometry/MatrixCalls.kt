package app.bookmarks.geometry

import android.graphics.Matrix

/** Matrix helpers. */
object MatrixCalls {
    object Translations {
        /** Translates [matrix] by (dx, dy) after its current transform. */
        @JvmStatic
        fun translate(matrix: Any?, dx: Float, dy: Float): Boolean = (matrix as Matrix).postTranslate(dx, dy)
    }
}
