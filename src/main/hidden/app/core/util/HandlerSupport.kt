package app.core.util

/** The program's own helpers under this name. */
object HandlerSupport {
    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun applyKeys(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
