package welsaren.program3

import app.data.core.text.StringPool

/** The program's own flow flags and helpers under this name. */
object Boxes {
    object Gate {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmField
        var count: Int = 0

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun box(value: Float): Float? = value

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
