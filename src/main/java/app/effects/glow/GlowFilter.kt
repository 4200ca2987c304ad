package app.effects.glow

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap

/**
 * A glow over a picture: its parts brighter than [THRESHOLD] (0 to 1) spread over [RADIUS] percent
 * of a tenth of the picture's smaller side, coloured from [COLOR1] (dimmest) to [COLOR2] (brightest),
 * and are added to the picture. The first commit creates it (ParameterPresenter: the pre-filter,
 * 50, 0.35, gold and a pink) and has it nowhere: it is written from that caller.
 */
class GlowFilter : BitmapTransform() {

    override fun getName(): String = "Glow"

    override fun copy(): EffectParams {
        val copy = GlowFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val width = source.width
        val height = source.height
        val radius = Math.round(getFloat(RADIUS, inputs, 50f) / 100f * minOf(width, height) * 0.1f)
        val threshold = getFloat(THRESHOLD, inputs, 0.35f)
        val color1 = getColor(COLOR1, inputs, Color.WHITE)
        val color2 = getColor(COLOR2, inputs, Color.WHITE)
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        // How far each pixel's brightness rises above the threshold, spread by a box blur.
        var glow = FloatArray(pixels.size) { i ->
            val c = pixels[i]
            val l = (0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)) / 255f
            if (threshold >= 1f) 0f else ((l - threshold) / (1f - threshold)).coerceAtLeast(0f)
        }
        if (radius > 0) {
            glow = blur(glow, width, height, radius, true)
            glow = blur(glow, width, height, radius, false)
        }
        for (i in pixels.indices) {
            val g = glow[i].coerceIn(0f, 1f)
            val c = pixels[i]
            fun add(base: Int, a: Int, b: Int) = minOf(255, Math.round(base + (a + (b - a) * g) * g))
            pixels[i] = Color.argb(Color.alpha(c), add(Color.red(c), Color.red(color1), Color.red(color2)),
                add(Color.green(c), Color.green(color1), Color.green(color2)), add(Color.blue(c), Color.blue(color1), Color.blue(color2)))
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        const val RADIUS = "radius"
        const val THRESHOLD = "threshold"
        const val COLOR1 = "color1"
        const val COLOR2 = "color2"

        @JvmStatic
        fun create(source: EffectParams?, radius: Float, threshold: Float, color1: Int, color2: Int): EffectParams {
            val filter = GlowFilter()
            filter.setInput(Parameters.sourceKey, source)
            filter.setParam(RADIUS, radius)
            filter.setParam(THRESHOLD, threshold)
            filter.setParam(COLOR1, color1)
            filter.setParam(COLOR2, color2)
            return filter
        }

        /** The mean of each value's row ([horizontal]) or column neighbours within [radius]. */
        private fun blur(values: FloatArray, width: Int, height: Int, radius: Int, horizontal: Boolean): FloatArray {
            val out = FloatArray(values.size)
            for (y in 0 until height) for (x in 0 until width) {
                var sum = 0f
                var n = 0
                for (d in -radius..radius) {
                    val sx = if (horizontal) x + d else x
                    val sy = if (horizontal) y else y + d
                    if (sx in 0 until width && sy in 0 until height) {
                        sum += values[sy * width + sx]
                        n++
                    }
                }
                out[y * width + x] = sum / n
            }
            return out
        }
    }
}
