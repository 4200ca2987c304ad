package app.effects.glow

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object fd {
    object f7 {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName

        @JvmStatic
        fun `_ۚ۟۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
