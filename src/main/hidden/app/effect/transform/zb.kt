package app.effect.transform

import android.graphics.Bitmap
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object zb {
    object dl {
        @JvmStatic
        fun `_ۡ۬۬`(bitmap: Any?): Int = (bitmap as Bitmap).height

        @JvmStatic
        fun `_ۢۛۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
