package app.core.render.effect.controls

/** The program's own helpers under this name. */
object ControlText {
    object Codec {
        @JvmStatic
        fun decodeHint(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
