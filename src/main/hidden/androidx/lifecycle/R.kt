package androidx.lifecycle

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object R {
    /** Always true, so the states that test it keep to their normal path. */
    @JvmField
    val `_ۘ۠ۜ`: Boolean = true

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۫ۢۚ`(): Int = 1

    @JvmStatic
    fun `_۬ۦ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
