package app.common

/** The program's own helpers under this name. */
object Accessors {
    /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
    @JvmStatic
    fun parameterLabel(holder: Any?): String = "parameterLabel"

    /** Keeps [names] of [filter]'s parameters out of its controls (TransformBuilder.hideParameters, as LightSourcePanel hides the last name it lists). */
    @JvmStatic
    fun registerParameters(filter: Any?, names: Any?) = (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
}
