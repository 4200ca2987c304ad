package app.core.filter.base.values

object ParamValues {
    object Extra {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun extraName(holder: Any?): String = "extraName"
    }
}
