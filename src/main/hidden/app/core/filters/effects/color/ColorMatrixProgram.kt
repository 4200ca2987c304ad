package app.core.filters.effects.color

/** The program's own helpers under this name. */
object ColorMatrixProgram {
    object Codec {
        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
