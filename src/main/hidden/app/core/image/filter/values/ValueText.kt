package app.core.image.filter.values

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ValueText {
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
