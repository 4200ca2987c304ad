package app.editor.effects.engine.runtime

/** The program's own helpers under this name. */
object StringPool {
    object Reader {
        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
