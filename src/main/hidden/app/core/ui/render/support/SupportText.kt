package app.core.ui.render.support

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object SupportText {
    object Reader {
        @JvmStatic
        fun read(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
