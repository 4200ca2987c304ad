package app.core.text

/** The program's own helpers under this name. */
object ParameterText {
    object Keys {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun labelOf(holder: Any?): String = "labelOf"
    }
}
