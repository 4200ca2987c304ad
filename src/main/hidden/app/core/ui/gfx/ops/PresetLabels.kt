package app.core.ui.gfx.ops

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object PresetLabels {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun label(holder: Any?): String = "label"
    }
}
