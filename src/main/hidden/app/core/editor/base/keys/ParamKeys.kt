package app.core.editor.base.keys

/** The program's own helpers under this name. */
object ParamKeys {
    object Lookup {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
