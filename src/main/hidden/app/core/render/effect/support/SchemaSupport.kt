package app.core.render.effect.support

/** The program's own helpers under this name. */
object SchemaSupport {
    object Accessors {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun parameterLabel(holder: Any?): String = "parameterLabel"

        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
