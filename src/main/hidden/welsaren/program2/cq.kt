package welsaren.program2

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object cq {
    object h3 {
        /** Copies the parameters of [source] into [target]. */
        @JvmStatic
        fun `_ۡۛۚ`(source: Any?, target: Any?) = (source as EffectParams).copyParamsTo(target as EffectParams)

        @JvmStatic
        fun `_ۚۥ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
