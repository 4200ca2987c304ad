package welsaren.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** The program's own drawing and math statics under this name. */
object DrawUtil {
    object Companion {
        @JvmStatic
        fun abs(value: Double): Double = Math.abs(value)

        /** Draws [bitmap] onto [canvas] with its top-left corner at ([left], [top]). */
        @JvmStatic
        fun drawBitmap(canvas: Any?, bitmap: Any?, left: Float, top: Float, paint: Any?) {
            (canvas as Canvas).drawBitmap(bitmap as Bitmap, left, top, paint as Paint?)
        }
    }
}
