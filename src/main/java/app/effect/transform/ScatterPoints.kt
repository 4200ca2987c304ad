package app.effect.transform

import android.graphics.PointF

class ScatterPoints : PointPattern() {

    override fun getCount(): Int {
        return 500
    }

    override fun getPos(i: Int, variability: Float): PointF {
        // Seed the shared generator from the index so each point is reproducible
        val random = SharedRandom.rnd
        random.setSeed(Math.round(100000000 * Math.sin(454454.3 * i)))

        // Even indices go right, odd ones left: 0, -1, 1, -2, 2, ...
        val sign = if (i % 2 == 0) 1 else -1
        val x = (i + 1) / 2 * sign

        val f = variability * 1.0f * (SharedRandom.rnd.nextFloat() - 0.5f)
        // Always drawn, even when y ignores it, so each point takes two values from its seed.
        val f1 = SharedRandom.rnd.nextFloat()
        // Vertical spread stays zero below 50; at variability 80, y falls within ±15.
        val y = if (variability < 50) 0f else (variability - 50.0f) * 1.0f * (f1 - 0.5f)
        return PointF(x + f, y)
    }
}
