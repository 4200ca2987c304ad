package app.bookmarks

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object gh {
    object jn {
        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun prepare(effect: Any?) = (effect as app.bookmarks.EffectParams).initParams()

        @JvmStatic
        fun `_ۧۗ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
