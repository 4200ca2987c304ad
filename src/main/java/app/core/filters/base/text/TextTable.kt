package app.core.filters.base.text

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables. */
object TextTable {
    object Reader {
        @JvmStatic
        fun read(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
