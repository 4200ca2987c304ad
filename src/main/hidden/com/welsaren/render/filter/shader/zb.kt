package com.welsaren.render.filter.shader

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object zb {
    object dl {
        @JvmStatic
        fun `_ۢۛۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
