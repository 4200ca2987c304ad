package wh.kz.zk.bc.`by`

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object wa {
    object ws {
        @JvmStatic
        fun `_ۢۖۗ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
