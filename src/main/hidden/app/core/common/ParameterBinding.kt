package app.core.common

/** The program's own helpers under this name. */
object ParameterBinding {
    /** Read by ParameterPromptTask's flattened supplier: positive, which keeps it on its normal path. */
    @JvmField
    var level: Int = 1

    /** Keeps [names] of [filter]'s parameters out of its controls (TransformBuilder.hideParameters, as LightSourcePanel hides the last name it lists). */
    @JvmStatic
    fun bindKeys(filter: Any?, names: Any?) = (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
}
