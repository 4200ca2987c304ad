package app.geometry2

import android.graphics.PointF
import kotlin.math.sqrt

open class LineSegment(@JvmField var index: Int, @JvmField var p: PointF, @JvmField var q: PointF) {

    @JvmField
    public var op: MotionEvent2? = null

    @JvmField
    var dx = 0f
    @JvmField
    var dy = 0f

    // Line equation coefficients: a * x + b * y + c = 0
    @JvmField
    var a = 0f
    @JvmField
    var b = 0f
    @JvmField
    var c = 0f
    @JvmField
    var len = 0f

    init {

        dx = q.x - p.x
        dy = q.y - p.y

        a = dy
        b = -dx

        // Chosen so p lies on the line; e.g. p=(1,2), q=(4,6) gives a=4, b=-3, c=2.
        c = dx * p.y - a * p.x

        val len0 = (dx * dx + dy * dy).toDouble()
        len = (sqrt(len0)).toFloat()
    }

    // Swaps the endpoints and reverses the direction; a, b and c are left as they are
    open fun invert() {
        var temp = p
        p = q
        q = temp

        dx = -dx
        dy = -dy
    }

    public fun differentSides(p1: PointF, p2: PointF): Boolean {
        val value0 = (a * p1.x + b * p1.y + c)
        val value1 = (a * p2.x + b * p2.y + c)
        // Strictly negative, so an endpoint lying exactly on the line never counts as a different
        // side.
        return value0 * value1 < 0

    }

    val length:Float get() {
        return len
    }

}
