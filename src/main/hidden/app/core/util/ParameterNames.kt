package app.core.util

/** The program's own helpers under this name. */
object ParameterNames {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun nameOf(holder: Any?): String = "nameOf"
}
