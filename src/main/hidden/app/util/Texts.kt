package app.util

import app.data.core.text.StringPool
import app.filter2.TransformBuilder

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Texts {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    @JvmStatic
    fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun parameterName(holder: Any?): String = "parameterName"

    /** Hides the parameters [names] of [builder]: they get no control. */
    @JvmStatic
    fun registerKeys(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }
}
