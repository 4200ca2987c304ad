package app.core.util

/** The program's own helpers under this name. */
object FilterHelpers {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun parameterName(holder: Any?): String = "parameterName"

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addKeys(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
