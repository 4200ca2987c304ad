package app.welsaren.image.filters

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Glossary {
    object Terms {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
