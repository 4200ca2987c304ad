package welsaren.effect3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EffectSupport {
    object Params {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParameter(effect: Any?, name: String?, value: Any?) =
            (effect as app.bookmarks.EffectParams).setParam(name, value)
    }

    object Lookup {
        @JvmStatic
        fun `_ۙۧۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
