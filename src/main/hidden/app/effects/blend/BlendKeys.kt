package app.effects.blend

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object BlendKeys {
    object Bridge {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun fieldName(holder: Any?): String = "fieldName"
    }
}
