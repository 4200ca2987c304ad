package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Texts {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /** The kind of ViewHost's first colour: its list has it where the buttons it clears have [io.reactivex.parallel.ParallelFlowable._ۘۨۧ]. */
    @JvmStatic
    fun middleParameterName(holder: Any?): String = io.reactivex.parallel.ParallelFlowable.`_ۘۨۧ`(holder)
}
