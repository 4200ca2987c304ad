package app.bookmarks.text

import app.data.core.text.StringPool

/** Reads key text from the hidden string tables. */
object TextCalls {
    object KeyReader {
        @JvmStatic
        fun readKey(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
