package app.studio.util

object ParameterNames {
    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun matrixKey(holder: Any?): String = "matrixKey"
}
