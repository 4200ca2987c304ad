package app.core.common

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Registry {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun eleventhParameter(holder: Any?): String = "eleventhParameter"

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun fourteenthParameter(holder: Any?): String = "fourteenthParameter"

    /** Leaves the parameters [names] of [builder] without a control (hideParameters). */
    @JvmStatic
    fun register(builder: Any?, names: Array<out String?>?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names)
    }
}
