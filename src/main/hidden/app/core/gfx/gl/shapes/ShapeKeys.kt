package app.core.gfx.gl.shapes

/** The program's own helpers under this name. */
object ShapeKeys {
    object Keys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readKey(holder: Any?): String = "readKey"
    }
}
