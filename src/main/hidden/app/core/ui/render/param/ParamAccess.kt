package app.core.ui.render.param

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ParamAccess {
    object Fields {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun fieldOf(holder: Any?): String = "fieldOf"

        @JvmStatic
        fun decodeName(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
