package app.curve

import android.graphics.PointF

data class BezierEasing(
    val a: PointF,
    val b: PointF,
    val c: PointF
) : FloatFunction
{
    // Quadratic Lagrange interpolation through the points a, b and c
    override fun get(x: Float): Float {
        // Needs three distinct x values; a repeated x divides by zero, yielding infinity or NaN.
        return a.y * (x - b.x) * (x - c.x) / ((a.x - c.x) * (a.x - b.x)) +
            b.y * (x - a.x) * (x - c.x) / ((b.x - c.x) * (b.x - a.x)) +
            c.y * (x - a.x) * (x - b.x) / ((c.x - a.x) * (c.x - b.x))
    }
}
