package app.filter

import android.graphics.Bitmap

/** Row-wise bitmap writes. */
object BitmapRows {
    object Writer {
        /** Writes [pixels] into the rectangle (x, y, width, height) of [bitmap]; see [Bitmap.setPixels]. */
        @JvmStatic
        fun setPixels(bitmap: Any?, pixels: IntArray, offset: Int, stride: Int, x: Int, y: Int, width: Int, height: Int) {
            (bitmap as Bitmap).setPixels(pixels, offset, stride, x, y, width, height)
        }
    }
}
