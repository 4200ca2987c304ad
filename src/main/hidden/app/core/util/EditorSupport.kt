package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EditorSupport {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun setLinkedParameters(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
