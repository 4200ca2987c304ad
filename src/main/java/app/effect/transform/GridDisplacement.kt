/*
 * Places 24 slots around the origin: slots 0–11 at radius 0 and slots 12–23 at radius 1, evenly
 * spaced by angle.
 */
package app.effect.transform

import android.graphics.PointF
import kotlin.math.cos
import kotlin.math.sin

class GridDisplacement: Displacement() {

    override fun getCount(): Int {
        return 24
    }

    override fun getPos(i: Int): PointF {
        val radius = i / 12 // radius grows by one every 12 slots
        // Steps 30 degrees per slot (4π/24), so every twelve slots make one full turn.
        val angle = i * 4 * Math.PI / getCount()
        return PointF((cos(angle) * radius).toFloat(), (radius * sin(angle)).toFloat())
    }
}
