package app.core.studio.lib.effect

/** The program's own helpers under this name. */
object EffectParts {
    object Names {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun of(holder: Any?): String = "of"
    }
}
