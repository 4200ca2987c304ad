package app.core.util

import app.data.core.text.StringPool
import app.filter2.TransformBuilder

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterNames {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Hides the parameters [names] of [builder]: they get no control. */
    @JvmStatic
    fun markNames(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }
}
