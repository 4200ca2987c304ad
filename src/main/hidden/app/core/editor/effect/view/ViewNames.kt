package app.core.editor.effect.view

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ViewNames {
    object Keys {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun colorToggleName(holder: Any?): String = "colorToggleName"
    }
}
