package app.welsaren.image.filters.util

import app.data.core.text.StringPool as TextPool

/** The program's own helpers under this name. */
object StringPool {
    object Entries {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            TextPool.Decoder.decode(data, start, count, key)
    }
}
