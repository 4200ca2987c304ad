package app.core.engine.gl.blend

/** The program's own helpers under this name. */
object Layers {
    object Names {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readName(holder: Any?): String = "readName"
    }
}
