package welsaren.core.image.effect.color

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorMath {
    object Calc {
        /** The ARGB color of the given components. */
        @JvmStatic
        fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int = android.graphics.Color.argb(alpha, red, green, blue)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
