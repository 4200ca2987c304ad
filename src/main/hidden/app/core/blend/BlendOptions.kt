package app.core.blend

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object BlendOptions {
    object Companion {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readUtilsKey(holder: Any?): String = "readUtilsKey"
    }
}
