package app.core.editor.base.text

/** The program's own helpers under this name. */
object TextTable {
    object Reader {
        @JvmStatic
        fun read(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
