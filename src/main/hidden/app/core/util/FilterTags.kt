package app.core.util

/** The program's own helpers under this name. */
object FilterTags {
    /** Keeps [names] of [filter]'s parameters out of its controls (TransformBuilder.hideParameters, as LightSourcePanel hides the last name it lists). */
    @JvmStatic
    fun addTags(filter: Any?, names: Any?) = (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
}
