package app.editor.effects.engine.text

/** The program's own helpers under this name. */
object TextResources {
    object Labels {
        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
