package com.bumptech.glide

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object style {
        @JvmStatic
        fun `_ۢۧۧ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۤۡ۟`(): Boolean = true

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۤ۫ۤ`: Int = 1
    }
}
