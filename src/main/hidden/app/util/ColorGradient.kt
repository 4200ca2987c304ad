package app.util

import android.graphics.Color

object ColorGradient {
    /**
     * Opaque colours spread evenly over the RGB cube: [reds], [greens] and [blues] levels from 0
     * to 255 per channel, red varying slowest.
     */
    @JvmStatic
    fun getEvenColors(reds: Int, greens: Int, blues: Int): IntArray {
        fun level(i: Int, count: Int) = if (count <= 1) 0 else Math.round(i * 255f / (count - 1))
        val colors = IntArray(reds * greens * blues)
        var i = 0
        for (r in 0 until reds) for (g in 0 until greens) for (b in 0 until blues)
            colors[i++] = Color.rgb(level(r, reds), level(g, greens), level(b, blues))
        return colors
    }
}
