package app.core.util

/** The program's own helpers under this name. */
object ParamRegistry {
    /** Leaves the parameters [names] of [builder] without a control (hideParameters). */
    @JvmStatic
    fun register(builder: Any?, names: Array<out String?>?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names)
    }

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun readName(holder: Any?): String = "readName"

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun readAltName(holder: Any?): String = "readAltName"
}
