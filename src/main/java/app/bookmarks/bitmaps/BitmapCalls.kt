/*
 * Gives the height of an untyped bitmap and the smaller of two floats.
 */
package app.bookmarks.bitmaps

import android.graphics.Bitmap

/** Small bitmap and size helpers. */
object BitmapCalls {
    object Measures {
        /**
         * A null or non-Bitmap argument throws at the cast.
         */
        @JvmStatic
        fun heightOf(bitmap: Any?): Int = (bitmap as Bitmap).height

        @JvmStatic
        fun smaller(a: Float, b: Float): Float = Math.min(a, b)
    }
}
