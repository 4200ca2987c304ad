package app.core.filter.graphics.params

object ParameterNames {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun leadingParameterName(holder: Any?): String = "leadingParameterName"

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun colorParameterName(holder: Any?): String = "colorParameterName"
    }
}
