package app.core.image.effects.programs

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ColorProgram {
    object Labels {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun optionLabel(holder: Any?): String = "optionLabel"
    }
}
