package app.core.util

/** The program's own helpers under this name. */
object ParameterNames {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun nameOf(holder: Any?): String = "nameOf"
    /** The kind of the colour button whose toggle action ColorToggleScreen sets under ParallelFlowable._ۘۨۧ and clears again under this name ("Clears the extra toggle actions again"): the same kind. */
    @JvmStatic
    fun toggleName(holder: Any?): String = io.reactivex.parallel.ParallelFlowable.`_ۘۨۧ`(holder)

    /** Keeps the parameters [names] from the editor's controls. */
    @JvmStatic
    fun applyParameters(builder: Any?, names: Any?) {
        @Suppress("UNCHECKED_CAST")
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>?)
    }
}
