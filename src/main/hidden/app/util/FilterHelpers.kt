package app.util

/** The program's own helpers under this name. */
object FilterHelpers {
    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun modeOf(holder: Any?): String = "modeOf"

    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun registerNames(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
