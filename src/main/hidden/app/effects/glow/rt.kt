package app.effects.glow

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object rt {
    object jg {
        @JvmStatic
        fun `_ۖۦۥ`(base: Double, exponent: Double): Double = Math.pow(base, exponent)

        @JvmStatic
        fun `_۟ۘۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
