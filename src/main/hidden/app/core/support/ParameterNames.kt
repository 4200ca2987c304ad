package app.core.support

/** The program's own helpers under this name. */
object ParameterNames {
    object Reader {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun read(holder: Any?): String = "read"
    }
}
