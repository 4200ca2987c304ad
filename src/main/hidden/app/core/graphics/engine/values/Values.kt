package app.core.graphics.engine.values

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Values {
    object Floats {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun box(value: Float): Float? = value
    }
}
