package app.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object HandlerUtils {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun readParameterName(holder: Any?): String = "readParameterName"

    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun registerKeys(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
