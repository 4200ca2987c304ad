package app.core.ui.render.keys

/** The program's own helpers under this name. */
object KeyTable {
    object Accessor {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun firstKey(holder: Any?): String = "firstKey"
    }
}
