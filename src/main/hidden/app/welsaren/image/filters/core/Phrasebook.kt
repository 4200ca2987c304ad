package app.welsaren.image.filters.core

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Phrasebook {
    object Phrases {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
