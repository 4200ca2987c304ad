package app.core.render.effect.state

/** The program's own helpers under this name. */
object StateSupport {
    object Codec {
        @JvmStatic
        fun decodeLabel(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
