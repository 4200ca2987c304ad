package app.core.render.effect.param

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ParamKeys {
    object Lookup {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
