package app.core.render.base.values

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Values {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"

        /** [value], boxed. */
        @JvmStatic
        fun boxFloat(value: Float): Float? = java.lang.Float.valueOf(value)
    }
}
