package welsaren.image

import android.graphics.Bitmap
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object BitmapUtil {
    object Companion {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun heightOf(bitmap: Any?): Int = (bitmap as Bitmap).height
    }
}
