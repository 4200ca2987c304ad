package app.image.util

/** The program's own helpers under this name. */
object ParameterLookup {

    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun nameOf(holder: Any?): String = "nameOf"
}
