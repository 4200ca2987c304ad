package app.core.editor.base.modes

/** The program's own helpers under this name. */
object ParameterKeys {
    object Lookup {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }
}
