package app.core.filter.graphics.shader

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap
import kotlin.math.hypot

/**
 * Three coloured lights over a picture: light i, of colour COLORS[i], falls on the circle at (Xs[i], Ys[i]) with radius RADII[i] (picture coordinates from -1 to 1,
 * y up), fading to its rim; the lit picture keeps [SATURATION] percent of the lights' colour and
 * covers the picture at [INTENSITY] percent. The first commit builds it (ViewHost: the pre-filter,
 * red, green and blue, 75, 50 and three circles, each with an on-image manipulator and a colour button) and has it
 * nowhere: it is written from that caller.
 */
class TriColorFilter : BitmapTransform() {

    override fun getName(): String = "TriColor"

    override fun copy(): EffectParams {
        val copy = TriColorFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val intensity = getFloat(INTENSITY, inputs, 100f) / 100f
        val saturation = getFloat(SATURATION, inputs, 100f) / 100f
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        for (py in 0 until height) for (px in 0 until width) {
            val u = (px + 0.5f) / width * 2f - 1f
            val v = 1f - (py + 0.5f) / height * 2f
            // The lights' colour at this point, each light fading from its centre to its rim.
            var r = 0f
            var g = 0f
            var b = 0f
            for (i in 0 until 3) {
                val radius = getFloat(RADII[i], inputs, 1f)
                val weight = if (radius <= 0f) 0f else
                    (1f - hypot(u - getFloat(XS[i], inputs, 0f), v - getFloat(YS[i], inputs, 0f)) / radius).coerceAtLeast(0f)
                val color = getColor(COLORS[i], inputs, DEFAULT_COLORS[i])
                r += Color.red(color) * weight
                g += Color.green(color) * weight
                b += Color.blue(color) * weight
            }
            val i = py * width + px
            val c = pixels[i]
            val grey = (0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)) / 255f
            // The picture's brightness in the lights' colour, as saturated as asked.
            fun lit(light: Float) = grey * (255f + (minOf(light, 255f) - 255f) * saturation)
            pixels[i] = Color.argb(Color.alpha(c), mix(Color.red(c), lit(r), intensity), mix(Color.green(c), lit(g), intensity),
                mix(Color.blue(c), lit(b), intensity))
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        const val INTENSITY = "intensity"
        const val SATURATION = "saturation"
        val XS = arrayOf("x1", "x2", "x3")
        val YS = arrayOf("y1", "y2", "y3")
        val RADII = arrayOf("radius1", "radius2", "radius3")
        val COLORS = arrayOf("color1", "color2", "color3")
        private val DEFAULT_COLORS = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

        @JvmStatic
        fun create(source: EffectParams?, color1: Int, color2: Int, color3: Int, intensity: Float, saturation: Float,
                   x1: Float, y1: Float, radius1: Float, x2: Float, y2: Float, radius2: Float, x3: Float, y3: Float,
                   radius3: Float): EffectParams {
            val filter = TriColorFilter()
            filter.setInput(Parameters.sourceKey, source)
            for ((i, color) in intArrayOf(color1, color2, color3).withIndex())
                filter.setParam(COLORS[i], color)
            filter.setParam(INTENSITY, intensity)
            filter.setParam(SATURATION, saturation)
            val circles = floatArrayOf(x1, y1, radius1, x2, y2, radius2, x3, y3, radius3)
            for (i in 0 until 3) {
                filter.setParam(XS[i], circles[3 * i])
                filter.setParam(YS[i], circles[3 * i + 1])
                filter.setParam(RADII[i], circles[3 * i + 2])
            }
            return filter
        }

        private fun mix(from: Int, to: Float, amount: Float): Int = Math.round(from + (to - from) * amount).coerceIn(0, 255)
    }
}
