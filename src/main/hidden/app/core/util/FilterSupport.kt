package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterSupport {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addParameters(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
