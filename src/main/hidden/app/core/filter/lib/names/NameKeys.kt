package app.core.filter.lib.names

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object NameKeys {
    object Lookup {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
}
