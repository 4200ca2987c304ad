package app.core.common

object ParameterNames {
    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun utilsParameter(holder: Any?): String = "utilsParameter"
}
