package app.ui.filter.effect.text

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object Params {
    object Reader {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun read(holder: Any?): String = "read"
    }
}
