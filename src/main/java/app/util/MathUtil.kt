package app.util

import android.graphics.Color
import android.graphics.PointF
import java.util.Random
import kotlin.math.asin
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

private val TAG_CHARS = shortArrayOf(1155, 15325, 15334, 15358, 15350, 15329, 15354, 15344)
private val TAG: String = androidx.viewpager.R.integer.`_ۡ۬۟`(TAG_CHARS, 1, 7, 15251)

fun sqr(d: Double): Double {
    return d * d
}

fun sqr(f: Float): Float {
    return f * f
}

fun sqr(i: Int): Int {
    return i * i
}

/**
 * Squared Euclidean distance, which compares distances without a square root and keeps their
 * order, since sqrt is increasing.
 */
fun sqrDistance(ax: Float, ay: Float, bx: Float, by: Float): Float {
    return sqr(ax - bx) + sqr(ay - by)
}

fun sqrNorm(x: Float, y: Float): Float {
    return sqr(x) + sqr(y)
}

fun distance(ax: Float, ay: Float, bx: Float, by: Float): Float {
    // The operands in each difference are in mixed order, which is harmless because each
    // difference is squared.
    return sqrt(sqr(bx - ax) + sqr(ay - by))
}

/**
 * f is clamped to [0, 1], so the result never leaves the span between x1 and x2; for example,
 * x1=2, x2=6, f=0.25 gives 3.
 */
fun interpolate(x1: Float, x2: Float, f: Float): Float {
    if (f <= 0F) return x1
    if (f >= 1F) return x2
    return x2 * f + (1F - f) * x1
}

/**
 * asin yields [-π/2, π/2], and mirroring to π - angle when dx < 0 covers the left half, so results
 * lie in [-π/2, 3π/2). For example, (0,0) to (-1,0) gives π, and two equal points give 0.
 */
fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    var dx = x2 - x1
    var dy = y2 - y1
    val norm = norm(dx, dy)
    if (norm == 0F) return 0F
    val angle = asin(dy / norm)
    return if (dx < 0) Math.PI.toFloat() - angle else angle
}

fun norm(x: Float, y: Float): Float {
    return sqrt(sqr(x) + sqr(y))
}


/**
 * This is the 2D cross product of (ab1-ab0) and (p-ab0): positive when p is to the left of a→b in
 * y-up axes, zero when collinear. For example, ab0=(0,0), ab1=(1,0), p=(0,1) gives 1.
 */
fun counterClockWise(ab0: PointF, ab1: PointF, p: PointF): Float {
    return ((ab1.x - ab0.x) * (p.y - ab0.y) - (ab1.y - ab0.y) * (p.x - ab0.x))
}

private val RANDOM = Random()

/**
 * java.util.Random.nextInt throws when max is not positive, so callers must pass max > 0.
 */
fun rnd(max: Int): Int {
    return RANDOM.nextInt(max)
}

fun rndReal(max: Float): Float {
    return RANDOM.nextFloat() * max
}

/**
 * The result is in [min, max), and max must exceed min.
 */
fun rndRange(min: Int, max: Int): Int {
    return min + RANDOM.nextInt(max - min)
}

fun rndRealRange(min: Float, max: Float): Float {
    return min + RANDOM.nextFloat() * (max - min)
}

/**
 * This is true with probability interval*frequency, capped at certain once the product reaches 1.
 */
fun randomOccurence(interval: Float, frequency: Float): Boolean {
    return rndReal(1F) < interval * frequency
}


fun valueOfRatioInBoundedRange(ratio: Float, center: Float, range: Float, lowerBound: Float, upperBound: Float): Float {
    // a window of the given range around the center, pushed back inside the bounds
    val halfRange = range / 2F
    var low = center - halfRange
    var high = halfRange + center
    if (low < lowerBound) {
        low = lowerBound
        high = min(upperBound, range + lowerBound)
    } else if (high > upperBound) {
        low = max(lowerBound, upperBound - range)
        high = upperBound
    }
    // Example: center 0.9, range 0.4, bounds 0..1 gives a window of 0.7..1.1, which shifts to
    // 0.6..1, so ratio 0.5 returns 0.8.
    return low * (1F - ratio) + high * ratio
}

fun interpolateColor(col1: Int, col2: Int, ratio: Float): Int {
    return Color.argb(
        Math.round(interpolate(Color.alpha(col1).toFloat(), Color.alpha(col2).toFloat(), ratio)),
        Math.round(interpolate(Color.red(col1).toFloat(), Color.red(col2).toFloat(), ratio)),
        Math.round(interpolate(Color.green(col1).toFloat(), Color.green(col2).toFloat(), ratio)),
        Math.round(interpolate(Color.blue(col1).toFloat(), Color.blue(col2).toFloat(), ratio))
    )
}

fun sCurve(factor: Float, ratio: Float): Float {
    // factor at or above 1 gives a step, at or below -1 a flat middle value
    if (factor >= 1F) return if (ratio < 0.5F) 0F else 1F
    if (factor <= -1F) {
        if (ratio <= 0F) return 0F
        if (ratio >= 1F) return 1F
        return 0.5F
    }
    if (factor == 0F) return ratio
    // shifted lies in (0, 1), so exponent is positive. For example, factor 0.5 gives shifted 0.75
    // and exponent 3, and ratio 0.25 maps to 0.5³/2 = 0.0625. The upper half mirrors the lower
    // half around (0.5, 0.5).
    val shifted = factor / 2F + 0.5F
    val exponent = shifted / (1F - shifted)
    if (ratio < 0.5F) {
        return ((ratio * 2F).toDouble().pow(exponent.toDouble()) / 2.0).toFloat()
    }
    return (1.0 - (2F - ratio * 2F).toDouble().pow(exponent.toDouble()) / 2.0).toFloat()
}

fun imbalanceCurve(factor: Float, ratio: Float): Float {
    if (factor <= -1F) return if (ratio <= 0F) 0F else 1F
    if (factor == 1F) return if (ratio >= 1F) 1F else 0F
    // Factor -0.5 gives exponent 0.5, raising low ratios, while factor 0.5 gives exponent 2,
    // lowering them.
    val exponent = if (factor <= 0F) factor + 1F else 1F / (1F - factor)
    return ratio.toDouble().pow(exponent.toDouble()).toFloat()
}

class MultiplyWithCarryRandom {

    /**
     * Each state word carries a 16-bit value in its low half and a carry in its high half, and
     * next() updates both.
     */
    internal var stateZ = 0
    internal var stateW = 0

    /**
     * For example, seed 0x00030002 gives w=2, z=3. The shift is arithmetic, so a negative seed
     * gives a negative z.
     */
    constructor(seed: Int) : this(seed and 0xffff, seed shr 16)

    // zero and these two seed values are moved up by one
    constructor(w: Int, z: Int) {
        stateZ = if (z == 0 || z == -1872166913) z + 1 else z
        stateW = if (w == 0 || w == 1179647999) w + 1 else w
    }

    /**
     * Both states come from the clock, and z is one more than w so the two differ.
     */
    constructor() : this(System.currentTimeMillis().toInt(), System.currentTimeMillis().toInt() + 1)

    fun next(): Int {
        // The low 16 bits are multiplied and the old high bits are added as carry. Int overflow
        // wraps silently.
        stateZ = 36969 * (stateZ and 65535) + (stateZ shr 16)
        stateW = 18000 * (stateW and 65535) + (stateW shr 16)
        // z supplies the upper 16 bits and w is added on top.
        return (stateZ shl 16) + stateW
    }

    fun next(max: Int): Int {
        return next() % max
    }

    fun next(min: Int, max: Int): Int {
        return min + next(max - min)
    }

    fun nextFloat(): Float {
        val value = next()
        // dividing by a bound of the value's sign keeps the result non-negative
        return if (value >= 0) {
            value.toFloat() / Integer.MAX_VALUE.toFloat()
        } else {
            value.toFloat() / -Integer.MAX_VALUE.toFloat()
        }
    }

    fun nextFloat(max: Float): Float {
        return nextFloat() * max
    }

    fun nextFloat(min: Float, max: Float): Float {
        return min + nextFloat(max - min)
    }

}
