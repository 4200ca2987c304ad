package app.bookmarks.state

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object StateCodec {
    object Decoder {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun status(): Int = -1

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
