package app.core.common

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Symbols {
    object Pool {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }
    }
}
