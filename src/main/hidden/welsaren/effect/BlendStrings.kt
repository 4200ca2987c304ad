package welsaren.effect

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object BlendStrings {
    object Helpers {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
