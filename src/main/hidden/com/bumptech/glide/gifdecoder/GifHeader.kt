package com.bumptech.glide.gifdecoder

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object GifHeader {
    @JvmStatic
    fun `_۠ۜۡ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    val `_۠۟ۦ`: Int = 1

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۠۠۬`(): Int = 1
}
