package app.core.editor.effect.values

/** The program's own helpers under this name. */
object ParameterValues {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
}
