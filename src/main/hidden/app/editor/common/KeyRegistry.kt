package app.editor.common

/** The program's own helpers under this name. */
object KeyRegistry {

    /** Hides the parameters [names] of [builder]: registered, but not shown at first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun register(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
