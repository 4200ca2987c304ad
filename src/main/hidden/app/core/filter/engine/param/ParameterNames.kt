package app.core.filter.engine.param

/** Parameter kinds read from the [com.solrerex.prozs.ui.Parameters.Utils] holder under these names. */
object ParameterNames {
    object Accessors {
        /** A parameter kind that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun ascii(holder: Any?): String = "ascii"

        /** A parameter kind that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun color(holder: Any?): String = "color"
    }
}
