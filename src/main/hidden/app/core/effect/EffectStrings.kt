/*
 * Both nested objects pass data, start, count and key unchanged to StringPool.Decoder.decode, so
 * the two entry points return the same string.
 */
package app.core.effect

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EffectStrings {
    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /**
     * This is an ordinary nested object, not a companion object, despite its name.
     */
    object Companion {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
