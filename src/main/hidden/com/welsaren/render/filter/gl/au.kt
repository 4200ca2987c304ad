package com.welsaren.render.filter.gl

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object au {
    object yd {
        @JvmStatic
        fun `ۦ۬ۗ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
