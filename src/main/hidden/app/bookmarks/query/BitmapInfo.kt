package app.bookmarks.query

import android.graphics.Bitmap

/** The program's own helpers under this name. */
object BitmapInfo {
    object Sizes {
        /** The height of [bitmap] in pixels. */
        @JvmStatic
        fun height(bitmap: Any?): Int = (bitmap as Bitmap).height
    }
}
