package app.util

import app.filter2.TransformBuilder

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object KeyRegistry {
    /** Hides the parameters [names] of [builder]: they get no control. */
    @JvmStatic
    fun registerKeys(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }
    /** Keeps [names] of [filter]'s parameters out of its controls (TransformBuilder.hideParameters, as LightSourcePanel hides the last name it lists). */
    @JvmStatic
    fun register(filter: Any?, names: Any?) = (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
}
