package app.core.image.filter.params

/** The program's own helpers under this name. */
object ParameterKeys {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun leadingKey(holder: Any?): String = "leadingKey"
    }
}
