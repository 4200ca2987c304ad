package androidx.legacy.v4

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object R {
    object color {
        @JvmStatic
        fun `_ۙۗۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
