package app.welsaren.image.filters.base

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Catalog {
    object Items {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
