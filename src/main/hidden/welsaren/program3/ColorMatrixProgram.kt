package welsaren.program3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorMatrixProgram {
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Companion {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Factory {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun box(value: Float): Float? = value
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
