package app.core.image.filters.color

/** The program's own helpers under this name. */
object ColorMatrixProgram {
    object Helpers {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
    object Companion {
        /** Read only off the normal path of ParameterPromptTask's flattened supplier. */
        @JvmStatic
        fun isReady(): Boolean = true

        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun labelOf(holder: Any?): String = "labelOf"
    }
}
