package app.core.filter.base.binding

object ParameterBindings {
    object Reader {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readUtilsName(holder: Any?): String = "readUtilsName"
    }
}
