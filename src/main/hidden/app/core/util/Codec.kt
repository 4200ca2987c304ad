/*
 * Returns the string that StringPool.Decoder.decode makes from a keyed slice of shorts.
 */
package app.core.util

object Codec {
    object Shorts {
        @JvmStatic
        fun decodeShorts(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
