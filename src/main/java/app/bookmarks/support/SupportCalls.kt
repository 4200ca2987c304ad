package app.bookmarks.support

import app.data.core.text.StringPool

/** Shared routines: key text of the hidden string tables and bound arithmetic. */
object SupportCalls {
    object Routines {
        @JvmStatic
        fun decodeKey(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun larger(a: Float, b: Float): Float = Math.max(a, b)
    }
}
