package app.studio.editor.render.shader

object HslShader {
    object Keys {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun hslKey(holder: Any?): String = "hslKey"
    }
}
