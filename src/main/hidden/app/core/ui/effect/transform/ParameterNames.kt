package app.core.ui.effect.transform

/** The program's own helpers under this name. */
object ParameterNames {
    object Calls {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun resolve(holder: Any?): String = "resolve"
    }
}
