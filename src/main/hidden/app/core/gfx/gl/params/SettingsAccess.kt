package app.core.gfx.gl.params

/** The program's own helpers under this name. */
object SettingsAccess {
    object Keys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readKey(holder: Any?): String = "readKey"
    }
}
