package app.engine.filter.effect.blend

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorMatrixProgram2 {
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun boxFloat(value: Float): Float? = value
    }
}
