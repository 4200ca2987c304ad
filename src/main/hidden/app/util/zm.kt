package app.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object zm {
    object t8 {
        /** A new program uid. */
        @JvmStatic
        fun `_ۘۡ۬`(): Long = app.bookmarks.BaseFilter.nextProgramUid()

        @JvmStatic
        fun `_۬ۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
