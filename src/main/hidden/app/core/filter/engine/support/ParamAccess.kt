package app.core.filter.engine.support

/** The program's own helpers under this name. */
object ParamAccess {
    object Getters {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun fetch(holder: Any?): String = "fetch"
    }
}
