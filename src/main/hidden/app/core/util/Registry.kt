package app.core.util

/** The program's own helpers under this name. */
object Registry {
    /** Leaves the parameters [names] of [builder] without a control (hideParameters). */
    @JvmStatic
    fun register(builder: Any?, names: Array<out String?>?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names)
    }
}
