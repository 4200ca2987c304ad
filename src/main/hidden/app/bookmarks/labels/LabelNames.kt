package app.bookmarks.labels

/** The program's own helpers under this name. */
object LabelNames {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun labelName(holder: Any?): String = "labelName"
    }
}
