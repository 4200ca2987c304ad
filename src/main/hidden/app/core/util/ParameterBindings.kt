package app.core.util

/** The program's own helpers under this name. */
object ParameterBindings {
    /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
    @JvmStatic
    fun parameterName(holder: Any?): String = "parameterName"

    /** Keeps [names] of [filter]'s parameters out of its controls (TransformBuilder.hideParameters, as LightSourcePanel hides the last name it lists). */
    @JvmStatic
    fun bindParameters(filter: Any?, names: Any?) = (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
}
