package app.color.util

import android.graphics.Bitmap

/** Pixel access. */
object Rasterizer {
    /** All pixels of [bitmap] as ARGB ints, row by row. */
    @JvmStatic
    fun getPixels(bitmap: Bitmap?): IntArray {
        val b = bitmap!!
        val pixels = IntArray(b.width * b.height)
        b.getPixels(pixels, 0, b.width, 0, 0, b.width, b.height)
        return pixels
    }
}
