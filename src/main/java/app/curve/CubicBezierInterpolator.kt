package app.curve

import android.graphics.PointF

/**
 * Needs a.x unequal to b.x, else get divides by zero.
 */
data class CubicBezierInterpolator(val a: PointF, val b: PointF) : FloatFunction {

	// Value at x of the straight line through points a and b
	override fun get(x: Float): Float =
		(x - b.x) * a.y / (a.x - b.x) + (x - a.x) * b.y / (b.x - a.x)
}
