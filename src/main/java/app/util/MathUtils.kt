/*
 * Collects independent numeric helpers: linear and sine-shaped blending, planar distances,
 * clamping, integer gcd and lcm, power-of-ten scaling of a base value, variadic min and max, and a
 * ratio-based equality test. The largest part lays out n points around the origin. Small counts
 * use fixed solids built directly or from rings made by circleDistZ and joined by cat. Larger
 * counts use a spiral over a sphere. No function keeps state, so they can be called in any order.
 */
package app.util

import android.graphics.PointF
import app.curve.Vector3
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Linear interpolation: t = 0 gives a, t = 1 gives b, and t outside 0..1 extrapolates; e.g. mix(2,
 * 6, 0.25) = 1.5 + 1.5 = 3.
 */
fun mix(a: Float, b: Float, t: Float) = a * (1 - t) + b * t

fun mix(a: Double, b: Double, t: Double) = a * (1 - t) + b * t

/**
 * Same straight-line blend as mix, written as the start value plus a fraction of the change.
 */
fun linearEase(initialValue: Float, currentValue: Float, progress: Float) =
    initialValue + progress * (currentValue - initialValue)

/**
 * Progress passes through (1 − cos(π·progress)) / 2, which rises from 0 to 1 with zero slope at
 * both ends; progress 0.5 lands exactly on the midpoint.
 */
fun sineEaseInOut(initialValue: Float, currentValue: Float, progress: Float) = initialValue +
    (1 - Math.cos(Math.PI * progress)).toFloat() / 2f * (currentValue - initialValue)

fun distance(xPoint0: Float, yPoint0: Float, xPoint1: Float, yPoint1: Float) =
    sqrt(((xPoint1 - xPoint0) * (xPoint1 - xPoint0) + (yPoint1 - yPoint0)
        * (yPoint1 - yPoint0)).toDouble()).toFloat()

/**
 * Both overloads take the length of the coordinate difference, so the order of the two points does
 * not change the result.
 */
fun distance(p0: PointF, p1: PointF): Float = norm(p0.x - p1.x, p0.y - p1.y)

fun distance(p0: PointF, xPoint1: Float, yPoint1: Float): Float = norm(p0.x - xPoint1, p0.y - yPoint1)

fun norm(x: Float, y: Float) = sqrt((x * x + y * y).toDouble()).toFloat()

/**
 * Min is applied last, so when lower exceeds upper the result is upper; e.g. clamp(5, 8, 3) gives
 * max(5, 8) = 8, then min(3, 8) = 3.
 */
fun clamp(value: Double, lower: Double, upper: Double) = Math.min(upper, Math.max(value, lower))

fun clamp(value: Float, lower: Float, upper: Float) = Math.min(upper, Math.max(value, lower))

/**
 * BigInteger.gcd never returns a negative value, and gcd(0, 0) is 0.
 */
fun getGCD(a: Int, b: Int): Int {
    val aBD = a.toBigInteger()
    val bBD = b.toBigInteger()
    return aBD.gcd(bBD).toInt()
}

/**
 * e.g. getLCM(4, 6) = 24 / 2 = 12; the gcd divisor is non-negative, so the sign follows a·b.
 */
fun getLCM(a: Int, b: Int): Int = a * b / getGCD(a, b)

fun getRegularyDistributedPoints(n: Int, radius: Float): Array<out Vector3> {
    // Dimensions of the fixed solids used for small point counts
    val halfRadius = radius / 2f
    // An equilateral triangle with side 2·radius has this height, and its centroid lies a third of
    // the height above the base; that is why the base and apex use thirds, which keeps the
    // centroid at the origin.
    val triangleHeight = sqrt(3.0).toFloat() * radius
    val cubeHalfEdge = sqrt(2.0).toFloat() * radius / 2f
    val squareRingRadius = triangleHeight / 2f
    val triangleBaseY = triangleHeight / 3f
    val triangleApexY = triangleHeight * 2f / 3f
    // radius * sin(2π/5)
    val pentagonRingRadius = (radius * sin(1.2566370614359172)).toFloat()
    // Each of the counts 7, 9, 11, 13 and 15 repeats the layout of one point fewer and puts the
    // origin first; a negative n reaches the else branch, where Array(n) throws.
    return when (n) {
        0 -> arrayOf<Vector3>()
        1 -> arrayOf(Vector3(0f, 0f, 0f))
        2 -> arrayOf(Vector3(-radius, 0f, 0f), Vector3(radius, 0f, 0f))
        3 -> arrayOf(
            Vector3(-radius, -triangleBaseY, 0f),
            Vector3(radius, -triangleBaseY, 0f),
            Vector3(0f, triangleApexY, 0f)
        )
        4 -> arrayOf(
            Vector3(-radius, -triangleBaseY, -halfRadius),
            Vector3(radius, -triangleBaseY, -halfRadius),
            Vector3(0f, triangleApexY, -halfRadius),
            Vector3(0f, 0f, radius)
        )
        // The triangle is shrunk to two thirds in the z = 0 plane and capped by the two z poles.
        5 -> arrayOf(
            Vector3(-radius * 0.6666667f, -triangleBaseY * 0.6666667f, 0f),
            Vector3(radius * 0.6666667f, -triangleBaseY * 0.6666667f, 0f),
            Vector3(0f, triangleApexY * 0.6666667f, 0f),
            Vector3(0f, 0f, -radius),
            Vector3(0f, 0f, radius)
        )
        6 -> arrayOf(
            Vector3(-radius, 0f, 0f),
            Vector3(radius, 0f, 0f),
            Vector3(0f, -radius, 0f),
            Vector3(0f, radius, 0f),
            Vector3(0f, 0f, -radius),
            Vector3(0f, 0f, radius)
        )
        7 -> arrayOf(
            Vector3(0f, 0f, 0f),
            Vector3(-radius, 0f, 0f),
            Vector3(radius, 0f, 0f),
            Vector3(0f, -radius, 0f),
            Vector3(0f, radius, 0f),
            Vector3(0f, 0f, -radius),
            Vector3(0f, 0f, radius)
        )
        8 -> arrayOf(
            Vector3(-cubeHalfEdge, -cubeHalfEdge, -cubeHalfEdge),
            Vector3(cubeHalfEdge, -cubeHalfEdge, -cubeHalfEdge),
            Vector3(-cubeHalfEdge, cubeHalfEdge, -cubeHalfEdge),
            Vector3(cubeHalfEdge, cubeHalfEdge, -cubeHalfEdge),
            Vector3(-cubeHalfEdge, -cubeHalfEdge, cubeHalfEdge),
            Vector3(cubeHalfEdge, -cubeHalfEdge, cubeHalfEdge),
            Vector3(-cubeHalfEdge, cubeHalfEdge, cubeHalfEdge),
            Vector3(cubeHalfEdge, cubeHalfEdge, cubeHalfEdge)
        )
        9 -> arrayOf(
            Vector3(0f, 0f, 0f),
            Vector3(-cubeHalfEdge, -cubeHalfEdge, -cubeHalfEdge),
            Vector3(cubeHalfEdge, -cubeHalfEdge, -cubeHalfEdge),
            Vector3(-cubeHalfEdge, cubeHalfEdge, -cubeHalfEdge),
            Vector3(cubeHalfEdge, cubeHalfEdge, -cubeHalfEdge),
            Vector3(-cubeHalfEdge, -cubeHalfEdge, cubeHalfEdge),
            Vector3(cubeHalfEdge, -cubeHalfEdge, cubeHalfEdge),
            Vector3(-cubeHalfEdge, cubeHalfEdge, cubeHalfEdge),
            Vector3(cubeHalfEdge, cubeHalfEdge, cubeHalfEdge)
        )
        // Two square rings at z = ±radius/2 with ring radius √3/2·radius, plus both poles.
        10 -> cat(
            arrayOf(Vector3(0f, 0f, -radius), Vector3(0f, 0f, radius)),
            circleDistZ(4, -halfRadius, squareRingRadius, 0f),
            circleDistZ(4, halfRadius, squareRingRadius, 0f)
        )
        11 -> cat(
            arrayOf(Vector3(0f, 0f, 0f), Vector3(0f, 0f, -radius), Vector3(0f, 0f, radius)),
            circleDistZ(4, -halfRadius, squareRingRadius, 0f),
            circleDistZ(4, halfRadius, squareRingRadius, 0f)
        )
        // the upper ring is rotated by π/5
        12 -> cat(
            arrayOf(Vector3(0f, 0f, -radius), Vector3(0f, 0f, radius)),
            circleDistZ(5, -pentagonRingRadius / 2f, pentagonRingRadius, 0f),
            circleDistZ(5, pentagonRingRadius / 2f, pentagonRingRadius, 0.6283185307179586.toFloat())
        )
        13 -> cat(
            arrayOf(Vector3(0f, 0f, 0f), Vector3(0f, 0f, -radius), Vector3(0f, 0f, radius)),
            circleDistZ(5, -pentagonRingRadius / 2f, pentagonRingRadius, 0f),
            circleDistZ(5, pentagonRingRadius / 2f, pentagonRingRadius, 0.6283185307179586.toFloat())
        )
        // Two hexagonal rings of full radius at z = ±radius/2, aligned rather than offset, plus
        // both poles.
        14 -> cat(
            arrayOf(Vector3(0f, 0f, -radius), Vector3(0f, 0f, radius)),
            circleDistZ(6, -radius / 2f, radius, 0f),
            circleDistZ(6, halfRadius, radius, 0f)
        )
        15 -> cat(
            arrayOf(Vector3(0f, 0f, 0f), Vector3(0f, 0f, -radius), Vector3(0f, 0f, radius)),
            circleDistZ(6, -radius / 2f, radius, 0f),
            circleDistZ(6, halfRadius, radius, 0f)
        )
        else -> {
            // spiral from the south pole to the north pole
            val cirlcleDistHov = 2 * PI / sqrt(n.toDouble())
            val cirlcleDistVer = (PI - cirlcleDistHov) / (n - 1)
            // Indices 0 and n − 1 are fixed at −radius and +radius on z. Interior polar angles are
            // measured from +z and run from step/2 + polarStep up to π − step/2 − polarStep, so
            // index 1 is nearer +z and index n − 2 nearer −z.
            Array(n) {
                when (it) {
                    0 -> Vector3(0f, 0f, -radius)
                    n - 1 -> Vector3(0f, 0f, radius)
                    else -> {
                        val xy = it * cirlcleDistHov
                        val z = it * cirlcleDistVer + 0.5 * cirlcleDistHov
                        val ringRadius = sin(z).toFloat() * radius
                        Vector3(
                            cos(xy).toFloat() * ringRadius,
                            ringRadius * sin(xy).toFloat(),
                            cos(z).toFloat() * radius
                        )
                    }
                }
            }
        }
    }
}

/**
 * The arguments are joined in order, and the total size is the sum of their sizes; with no
 * arguments the result is an empty array.
 */
inline fun cat(vararg n: Array<out Vector3>) = Array(
    n.sumOf { it.size }
) {
    val nn = n.toList()
    val nnn = nn.flatMap { it.toList() }
    nnn[it]
}

/**
 * Places n points, 2π/n apart, on a circle in the plane at height z, starting at angleOffset from
 * +x; n = 4 with offset 0 gives (r, 0), (0, r), (−r, 0), (0, −r).
 */
fun circleDistZ(n: Int, z: Float, radius: Float, angleOffset: Float) = Array(n) {
    val angle = PI * (it * 2.0) / n + angleOffset
    Vector3(
        cos(angle).toFloat() * radius,
        sin(angle).toFloat() * radius,
        z
    )
}

/**
 * Gives the smallest b·10^k not below a, with k rounded up; e.g. a = 350, b = 1 gives 3, so the
 * result is 1000. A NaN ratio converts to power 0 and returns b.
 */
fun getLargerDecimultiple(a: Double, b: Double): Double {
    val power = ceil(ln(a / b) / ln(10.0)).toInt()
    return b * 10.0.pow(power)
}

fun getSmallerDecimultiple(a: Double, b: Double): Double {
    // floor rounds down. For a = 350, b = 1: log10 ≈ 2.54 becomes 2, result 100.
    val power = floor(ln(a / b) / ln(10.0)).toInt()
    return b * 10.0.pow(power)
}

/**
 * With no arguments this returns −∞. NaN elements never win a comparison, so they are skipped.
 */
fun max(vararg a: Double): Double {
    var max = Double.NEGATIVE_INFINITY
    for (v in a) {
        if (v > max) max = v
    }
    return max
}

fun min(vararg a: Double): Double {
    var min = Double.POSITIVE_INFINITY
    for (v in a) {
        if (v < min) min = v
    }
    return min
}

/**
 * Compares relatively: the larger magnitude divided by the smaller must stay under 1 + epsilon.
 * For example, 100 and 101 with epsilon 0.02 give 1.01, which is true. Any NaN input makes every
 * test fail and returns false.
 */
fun approxEqual(a: Double, b: Double, epsilon: Double): Boolean {
    val product = a * b
    // opposite signs are never equal
    if (product < 0.0) {
        return false
    }
    if (product == 0.0) {
        return a == 0.0 && b == 0.0
    }
    val aa = abs(a)
    val ba = abs(b)
    return Math.max(aa, ba) / Math.min(aa, ba) < 1 + epsilon
}
