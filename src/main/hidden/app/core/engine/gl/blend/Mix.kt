package app.core.engine.gl.blend

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Mix {
    object Values {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** [value], boxed. */
        @JvmStatic
        fun box(value: Float): Float? = java.lang.Float.valueOf(value)
    }
}
