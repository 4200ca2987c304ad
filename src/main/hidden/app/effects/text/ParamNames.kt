package app.effects.text

/** The program's own helpers under this name. */
object ParamNames {
    object Resolver {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun firstName(holder: Any?): String = "firstName"
    }
}
