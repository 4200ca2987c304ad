package app.welsaren.image.filters.internal

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object NameTable {
    object Entries {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
