package pap.lib.render.effects.misc

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object zp {
    object pu {
        @JvmStatic
        fun `ۥۙۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
