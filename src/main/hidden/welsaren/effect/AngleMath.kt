package welsaren.effect

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object AngleMath {
    object Trig {
        @JvmStatic
        fun sin(angle: Double): Double = Math.sin(angle)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
