package welsaren.parts

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Signals {
    object Gate {
        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = 0

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var count: Int = 1

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
