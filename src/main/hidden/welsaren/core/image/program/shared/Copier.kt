package welsaren.core.image.program.shared

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Copier {
    object Ops {
        /** Copies the parameters of [source] into [target]. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) = (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
