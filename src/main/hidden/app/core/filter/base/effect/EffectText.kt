/*
 * decodeKey passes its arguments unchanged to StringPool.Decoder.decode and returns that result.
 */
package app.core.filter.base.effect

object EffectText {
    object Keys {
        @JvmStatic
        fun decodeKey(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
