package com.bigkoo.pickerview.view

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object WheelOptions {
    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    val `_ۜۜۧ`: Int = 1

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۤۚۤ`(): Int = 0

    @JvmStatic
    fun `ۥۜ۠`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
