package app.core.params

/** The program's own helpers under this name. */
object ParameterHints {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun hintOf(holder: Any?): String = "hintOf"
    }
}
