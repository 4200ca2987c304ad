package com.welsaren.render.filter

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object gh {
    object jn {
        @JvmStatic
        fun `_ۧۗ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
