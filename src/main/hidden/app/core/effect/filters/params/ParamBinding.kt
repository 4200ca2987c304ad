package app.core.effect.filters.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamBinding {
    object Calls {
        /** Sets the constant float argument [name] of [effect]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Float) {
            (effect as app.bookmarks.EffectParams).setFloat(name, value)
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
