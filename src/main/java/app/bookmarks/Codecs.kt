package app.bookmarks

/** Text helpers. */
object Codecs {
    object ByteDecoder {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Whether two texts are equal; two nulls are equal. */
        @JvmStatic
        fun textEquals(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()
    }
}
