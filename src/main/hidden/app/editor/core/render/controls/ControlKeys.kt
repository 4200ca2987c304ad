package app.editor.core.render.controls

/** The program's own helpers under this name. */
object ControlKeys {
    object Names {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }
}
