package app.core.imaging.effects.support

/** Parameter kinds read from the [Parameters.Utils] holder. */
object ParameterAccess {
    object Names {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun primaryKey(holder: Any?): String = "primaryKey"
    }
}
