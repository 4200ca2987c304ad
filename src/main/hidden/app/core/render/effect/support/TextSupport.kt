package app.core.render.effect.support

/** The program's own helpers under this name. */
object TextSupport {
    object Codec {
        @JvmStatic
        fun decodeText(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
