package app.filter

/** The program's own helpers under this name. */
object Aliases {
    /** Keeps [names] of [filter]'s parameters out of its controls (TransformBuilder.hideParameters, as LightSourcePanel hides the last name it lists). */
    @JvmStatic
    fun register(filter: Any?, names: Any?) = (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
}
