/*
 * Forwards a short-array slice and its key unchanged to StringPool.Decoder.decode, returning that
 * string.
 */
package app.core.editor.effect.canvas

object EncodedText {
    object Reader {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
