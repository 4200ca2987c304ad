package app.ui.common

/** The program's own helpers under this name. */
object ParameterKeys {
    @JvmStatic
    fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
        app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

    /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
    @JvmStatic
    fun lookup(holder: Any?): String = "lookup"
}
