package app.effect.transform

import android.graphics.PointF

class CircularPathPoints : PointPattern() {

    override fun getCount(): Int {
        return 36
    }

    override fun getPos(i: Int): PointF {
        // The radius grows by one every 12 points, the angle by 30 degrees per point
        val radius = (i / 12).toDouble()
        // The step is pi/6 only while getCount() returns 36.
        val angle = (i * 6).toDouble() * Math.PI / getCount().toDouble()

        // Points 0-11 have radius 0, so they all sit at the origin.
        val x1 = Math.cos(angle) * radius
        val y1 = radius * Math.sin(angle)
        return PointF(x1.toFloat(), y1.toFloat())
    }
}
