package app.bookmarks

/** Text helpers. */
object Codecs {
    object ByteDecoder {
        /** Whether two texts are equal; two nulls are equal. */
        @JvmStatic
        fun textEquals(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()
    }
}
