package app.core.imaging.effect.shape

/** The program's own helpers under this name. */
object ShapeTools {
    object ShapeKeys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun textOf(holder: Any?): String = "textOf"
    }
}
