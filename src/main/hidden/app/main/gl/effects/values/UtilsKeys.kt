package app.main.gl.effects.values

/** The program's own helpers under this name. */
object UtilsKeys {
    object Access {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun baseKey(holder: Any?): String = "baseKey"
    }
}
