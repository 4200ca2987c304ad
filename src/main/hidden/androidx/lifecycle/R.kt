package androidx.lifecycle

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    /** Always true, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۘ۠ۜ`: Boolean = true

    @JvmStatic
    fun `_ۨۨۛ`(map: Any?): Set<*> = (map as Map<*, *>).keys

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۫ۢۚ`(): Int = 1

    @JvmStatic
    fun `_۬ۦ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
