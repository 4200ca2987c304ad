package app.editor.effects.engine.utils

/** The program's own helpers under this name. */
object Texts {
    object Decoder {
        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
