package app.effects.flags

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FlagOps {
    object Switch {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Turns the option [name] of [effect] on (enableOption). */
        @JvmStatic
        fun setFlag(effect: Any?, name: Any?) {
            (effect as app.bookmarks.EffectParams).enableOption(name as String?)
        }
    }
}
