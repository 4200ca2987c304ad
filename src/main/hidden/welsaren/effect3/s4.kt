package welsaren.effect3

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object s4 {
    object rs {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun `_۫ۗۚ`(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)

        @JvmStatic
        fun `_ۚ۠۠`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
