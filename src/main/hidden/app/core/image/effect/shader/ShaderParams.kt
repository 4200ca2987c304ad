package app.core.image.effect.shader

/** The program's own helpers under this name. */
object ShaderParams {
    object Names {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"
    }
}
