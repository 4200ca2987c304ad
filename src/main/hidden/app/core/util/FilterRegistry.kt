package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterRegistry {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Leaves the parameters [names] of [builder] without a control (hideParameters). */
    @JvmStatic
    fun register(builder: Any?, names: Array<out String?>?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names)
    }
}
