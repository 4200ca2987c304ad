package com.welsaren.util

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object bn {
    @JvmStatic
    fun `_۠ۗ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
