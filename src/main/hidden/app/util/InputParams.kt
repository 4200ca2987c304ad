package app.util

/** The program's own helpers under this name. */
object InputParams {
    /** Leaves the parameters [names] of [builder] without a control (hideParameters). */
    @JvmStatic
    fun addInputs(builder: Any?, names: Array<out String?>?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names)
    }
}
