package app.util

/** The program's own helpers under this name. */
object FilterSupport {
    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun applyNames(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Hides the parameters [names] of [builder]: registered, but not shown at first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyParameters(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
