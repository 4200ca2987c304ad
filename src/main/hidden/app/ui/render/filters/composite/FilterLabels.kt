package app.ui.render.filters.composite

/** The program's own helpers under this name. */
object FilterLabels {
    object Decoder {
        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
