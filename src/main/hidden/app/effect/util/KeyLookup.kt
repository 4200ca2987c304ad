package app.effect.util

/** The program's own helpers under this name. */
object KeyLookup {
    object Access {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
