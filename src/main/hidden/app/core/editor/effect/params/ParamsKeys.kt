package app.core.editor.effect.params

/** The program's own helpers under this name. */
object ParamsKeys {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun fieldName(holder: Any?): String = "fieldName"
    }
}
