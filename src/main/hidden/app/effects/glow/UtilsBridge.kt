package app.effects.glow

object UtilsBridge {
    object Keys {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyFrom(holder: Any?): String = "keyFrom"
    }
}
