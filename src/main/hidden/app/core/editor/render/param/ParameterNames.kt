package app.core.editor.render.param

/** The program's own helpers under this name. */
object ParameterNames {
    object Keys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun firstKey(holder: Any?): String = "firstKey"
    }
}
