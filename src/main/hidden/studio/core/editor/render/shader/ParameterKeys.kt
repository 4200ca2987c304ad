package studio.core.editor.render.shader

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ParameterKeys {
    object Reader {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun read(holder: Any?): String = "read"
    }
}
