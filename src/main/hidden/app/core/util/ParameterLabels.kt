package app.core.util

object ParameterLabels {
    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun labelOf(holder: Any?): String = "labelOf"
}
