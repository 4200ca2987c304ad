package app.core.main.filters.support

/** The program's own helpers under this name. */
object ParameterSupport {
    object Helpers {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun getUtilsSetting(holder: Any?): String = "getUtilsSetting"
    }
}
