package app.core.filter.base.binding

object ParameterLabels {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun utilsLabel(holder: Any?): String = "utilsLabel"
    }
}
