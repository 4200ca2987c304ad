package welsaren.core.image.program.math

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Angles {
    object Ops {
        /** The tangent of [angle]; callers pass pi/2 minus an angle, so this is its cotangent. */
        @JvmStatic
        fun fromAngle(angle: Double): Double = Math.tan(angle)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
