package app.core.editor.engine.shader

object ShaderKeys {
    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
