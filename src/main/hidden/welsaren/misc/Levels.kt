package welsaren.misc

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Levels {
    object Gate {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = -1

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmField
        var count: Int = 0

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
