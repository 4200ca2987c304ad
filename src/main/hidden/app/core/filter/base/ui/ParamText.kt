package app.core.filter.base.ui

object ParamText {
    object Leading {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun leadingName(holder: Any?): String = "leadingName"
    }
}
