package app.util

import java.util.Random

/**
 * The random helpers reachable as `MathUtil.x`. MathUtil.kt, which holds the same helpers as
 * top-level functions, is left out of the build because its distance and norm clash with
 * MathUtils.kt's.
 */
object MathUtil {
    private val RANDOM = Random()

    /** A random float in [min, max). */
    @JvmStatic
    fun rndRealRange(min: Float, max: Float): Float = min + RANDOM.nextFloat() * (max - min)
}
