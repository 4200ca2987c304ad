package app.engine.render.filter.tone

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ToneFilter {
    object Support {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
}
