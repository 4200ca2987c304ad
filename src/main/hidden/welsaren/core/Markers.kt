package welsaren.core

import app.data.core.text.StringPool

/** The program's own flow flags and helpers under this name. */
object Markers {
    object Gate {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmField
        var count: Int = 0

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
