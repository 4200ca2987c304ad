package app.core.image.filters.matrix

/** The program's own helpers under this name. */
object ColorMatrixProgram {
    object Companion {
        /** Read only off the normal path of ParameterPromptTask's flattened constructor.: negative. */
        @JvmStatic
        fun pending(): Int = -1
    }
}
