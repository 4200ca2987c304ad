package app.core.render.graphics.tags

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Tags {
    object Lookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun tagOf(holder: Any?): String = "tagOf"
    }
}
