package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object StringArrays {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Hides the parameters [names] of [filter]: registered, but not shown (TransformBuilder.hideParameters). */
    @JvmStatic
    fun registerParams(filter: Any?, names: Array<String>) = (filter as app.filter2.TransformBuilder).hideParameters(names)
}
