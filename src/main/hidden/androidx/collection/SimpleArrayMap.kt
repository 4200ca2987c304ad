package androidx.collection

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object SimpleArrayMap {
    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۛۢۘ`: Int = -1

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۜۜۘ`(): Int = -1

    @JvmStatic
    fun `_۠۠۠`(map: Any?, key: Any?): Any? = (map as Map<*, *>)[key]

    @JvmStatic
    fun `ۥ۠ۧ`(text: Any?, other: Any?): Boolean = (text as String).equals(other)

    @JvmStatic
    fun `ۥۥۗ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
