package welsaren.engine.render.effects.transfer

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Transfers {
    object Params {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Copies the parameters of [source] into [target]. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) = (source as EffectParams).copyParamsTo(target as EffectParams)
    }
}
