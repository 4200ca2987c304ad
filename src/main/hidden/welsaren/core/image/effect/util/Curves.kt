package welsaren.core.image.effect.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Curves {
    object Ops {
        /** The sine of [x], the wave the strength curves follow (as the curve beside it in ProgramEffect). */
        @JvmStatic
        fun ease(x: Double): Double = Math.sin(x)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
