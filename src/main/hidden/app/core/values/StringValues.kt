package app.core.values

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object StringValues {
    object Setter {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Turns the option [name] of [effect] on (enableOption). */
        @JvmStatic
        fun setString(effect: Any?, name: Any?) {
            (effect as app.bookmarks.EffectParams).enableOption(name as String?)
        }
    }
}
