package app.photo.render.filter.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EffectTools {
    object Helpers {
        /** Copies the arguments of [source] into [target], as a copy() does. */
        @JvmStatic
        fun copyParams(source: Any?, target: Any?) {
            (source as app.bookmarks.EffectParams).copyParamsTo(target as app.bookmarks.EffectParams)
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
