package app.editor.effects.engine.programs

/** The program's own helpers under this name. */
object ProgramTexts {
    object Names {
        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
