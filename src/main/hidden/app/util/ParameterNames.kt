package app.util

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ParameterNames {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun lookup(holder: Any?): String = "lookup"
}
