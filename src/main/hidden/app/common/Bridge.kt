package app.common

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Bridge {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Keeps the parameters [names] from the editor's controls. */
    @JvmStatic
    fun applyNames(builder: Any?, names: Any?) {
        @Suppress("UNCHECKED_CAST")
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>?)
    }
}
