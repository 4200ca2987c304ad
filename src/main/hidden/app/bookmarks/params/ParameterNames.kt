package app.bookmarks.params

object ParameterNames {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"
    }
}
