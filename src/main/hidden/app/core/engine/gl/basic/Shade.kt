package app.core.engine.gl.basic

/** The program's own helpers under this name. */
object Shade {
    object Names {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readName(holder: Any?): String = "readName"
    }
}
