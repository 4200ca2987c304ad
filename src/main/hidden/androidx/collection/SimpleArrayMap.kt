package androidx.collection

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object SimpleArrayMap {
    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    val `_ۛۢۘ`: Int = -1

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۜۜۘ`(): Int = -1

    @JvmStatic
    fun `ۥۥۗ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
