package editor.core.common

/** The program's own helpers under this name. */
object Accessors {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun readName(holder: Any?): String = "readName"

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun register(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Read by ParamsPresenter's set-up only in a state off its normal path; either value ends there. */
    @JvmStatic
    fun isReady(): Boolean = false
}
