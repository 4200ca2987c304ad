package app.core.render.params.support

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object MapSupport {
    object Access {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The number of entries in [map]. */
        @JvmStatic
        fun size(map: Any?): Int = (map as Map<*, *>).size
    }
}
