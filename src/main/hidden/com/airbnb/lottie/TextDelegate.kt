package com.airbnb.lottie

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object TextDelegate {
    /** Always 0, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۢۙۥ`: Int = 0

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۢ۫ۧ`(): Int = 0

    /**
     * The state number of a flattened `switch`: the key's hash code, so a three-mark key such as
     * "\u06e5\u06d8\u06e0" gives the case label 1752237.
     */
    @JvmStatic
    fun `_ۤ۫ۛ`(key: Any): Int = key.hashCode()

    @JvmStatic
    fun `ۥ۠ۘ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
