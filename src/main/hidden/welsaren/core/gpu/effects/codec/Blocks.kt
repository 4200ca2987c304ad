package welsaren.core.gpu.effects.codec

import android.graphics.Bitmap
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Blocks {
    object Decoder {
        /** The height of [bitmap]. */
        @JvmStatic
        fun heightOf(bitmap: Bitmap): Int = bitmap.height

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
