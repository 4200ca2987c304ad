package welsaren.core.render.filter.math.trig

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object MathOps {
    /** The tangent; callers pass pi/2 minus an angle, giving its cotangent. */
    @JvmStatic
    fun trig(angle: Double): Double = Math.tan(angle)

    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
