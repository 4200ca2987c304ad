package app.core.engine.graph.support

/** The program's own helpers under this name. */
object ParameterText {
    object Resolver {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun resolve(holder: Any?): String = "resolve"
    }
}
