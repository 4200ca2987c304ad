package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterSetup {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Hides the parameters [names] of [builder]: registered, but not shown at first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun registerKeys(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addTags(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
