package app.bookmarks.finish

/** Parameter kinds read from the [com.solrerex.prozs.ui.Parameters.Utils] holder under these names. */
object Finishing {
    object Finisher {
        /** A parameter kind that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun name(holder: Any?): String = "name"
    }
}
