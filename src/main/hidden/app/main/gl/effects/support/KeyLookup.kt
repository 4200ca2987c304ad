package app.main.gl.effects.support

/** The program's own helpers under this name. */
object KeyLookup {
    object Access {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun extraKey(holder: Any?): String = "extraKey"
    }
}
