package app.effect.transform

import android.graphics.Bitmap
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Bitmaps {
    object Sizes {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The height of [bitmap] in pixels. */
        @JvmStatic
        fun heightOf(bitmap: Bitmap): Int = bitmap.height
    }
}
