package app.bookmarks

import android.graphics.Bitmap

/** A bitmap passed as a value; its size is the bitmap's pixel size. */
open class BitmapHolder(@JvmField val bitmap: Bitmap) {
    val width: Int
        get() = bitmap.width

    val height: Int
        get() = bitmap.height
}
