package com.bumptech.glide.load.engine.cache

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object MemorySizeCalculator {
    /** Always false, so the states that test it keep to their normal path. */
    @JvmField
    val `_ۡۨ۬`: Boolean = false

    @JvmStatic
    fun `_ۧۗۨ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
