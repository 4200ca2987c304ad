package app.util

/** The random helpers of MathUtil.kt, reachable as `MathUtil.x`. */
object MathUtil {
    /** A random float in [min, max). */
    @JvmStatic
    fun rndRealRange(min: Float, max: Float): Float = app.util.rndRealRange(min, max)
}
