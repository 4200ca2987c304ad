package welsaren.core

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Latches {
    object Gate {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
