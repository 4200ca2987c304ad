package app.core.util

import app.filter2.TransformBuilder

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object Extras {
    /** Hides the parameters [names] of [builder]: they get no control. */
    @JvmStatic
    fun register(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }
}
