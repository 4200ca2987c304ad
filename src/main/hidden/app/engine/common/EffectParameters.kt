package app.engine.common

import app.filter2.TransformBuilder

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object EffectParameters {
    /** Hides the parameters [names] of [builder]: they get no control. */
    @JvmStatic
    fun markParameters(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }
}
