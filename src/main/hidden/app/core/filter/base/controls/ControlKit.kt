/*
 * Forwards a short-array slice and key unchanged to StringPool.Decoder.decode, returning its
 * string.
 */
package app.core.filter.base.controls

object ControlKit {
    object Labels {
        @JvmStatic
        fun decodeLabel(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
