package app.core.common

/** The program's own helpers under this name. */
object FilterNames {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun keyOf(holder: Any?): String = "keyOf"

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addNames(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
