package app.render.glitch

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object GlitchEffect {
    object Glitch {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun value(holder: Any?): String = "value"
    }
}
