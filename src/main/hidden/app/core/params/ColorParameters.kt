package app.core.params

object ColorParameters {
    /** The kind of the first colour button: ViewHost clears the buttons [ParallelFlowable._ۘۨۧ], colorParameterName and COLOR3A that this task sets as first, second and third. */
    @JvmStatic
    fun firstButtonColor(holder: Any?): String = io.reactivex.parallel.ParallelFlowable.`_ۘۨۧ`(holder)
}
