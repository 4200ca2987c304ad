package app.effect.transform

import android.graphics.PointF
import kotlin.math.sin

abstract class Displacement {

    /** Total number of displacement slots. */
    abstract fun getCount(): Int

    open fun hasDisplacements(): Boolean {
        return false
    }

    open fun getPos(i: Int): PointF {
        return PointF(0.0f, 0.0f)
    }


    /**
     * Adds a per-slot offset to getPos(i), so subclasses overriding getPos(i) get jitter around
     * their own layout.
     */
    open fun getPos(i: Int, variability: Float): PointF {
        // Seed the shared generator from the index so each slot gets a repeatable jitter
        val random = RandomSource.rnd
        random.setSeed(Math.round(100000000 * sin(i * 454454.3)))
        // Each axis offset stays within ±0.05 × variability, e.g. ±0.05 for variability 1.
        val scale = 0.1f * variability
        val xv = (RandomSource.rnd.nextFloat() - 0.5f) * scale  // -0.5 to 0.5, scaled
        val yv = scale * (RandomSource.rnd.nextFloat() - 0.5f)  // -0.5 to 0.5, scaled
        val pos = getPos(i)
        return PointF(pos.x + xv, pos.y + yv)
    }


    open fun getDisplacement(i: Int): PointF {
        return PointF(0.0f, 0.0f)
    }

    open fun getDisplacement(i: Int, variability: Float): PointF {
        return getDisplacement(i)
    }
}
