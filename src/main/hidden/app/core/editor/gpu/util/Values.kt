package app.core.editor.gpu.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Values {
    object Boxes {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** [value], boxed. */
        @JvmStatic
        fun boxed(value: Float): Float? = java.lang.Float.valueOf(value)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun firstParameter(holder: Any?): String = "firstParameter"

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun secondParameter(holder: Any?): String = "secondParameter"
    }
}
