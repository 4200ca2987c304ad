package studio.core.render.effect.blend

/** The program's own helpers under this name. */
object ColorMatrixProgram {
    object Accessors {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
}
