package app.filters.tools

/** The program's own helpers under this name. */
object ParamReader {
    object Options {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun optionName(holder: Any?): String = "optionName"
    }
}
