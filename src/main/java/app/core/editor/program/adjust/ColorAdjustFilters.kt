package app.core.editor.program.adjust

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot

/**
 * The colour adjustment of a picture inside and outside a shape: brightness, contrast and
 * saturation (percent) and hue shift (degrees), each with its value inside ([IN] names) and outside
 * ([OUT] names). The shape, named by [SHAPE] (a [app.effects.glow.ShapeType]), stands at ([X], [Y])
 * (picture coordinates from -1 to 1) with radius [RADIUS] percent of half the smaller side times
 * [SCALE], turned by [ANGLE] degrees; star-like shapes have [SPIKES] points. The first commit
 * creates it (CircularSpikeTool: the pre-filter, its mode's shape name, its scale, 0, 0, 40, 0, with
 * the in and out controls and the circle manipulator) and has it nowhere: it is written from that caller.
 */
class ColorAdjustFilters : BitmapTransform() {

    override fun getName(): String = "ShapeAdjust"

    override fun copy(): EffectParams {
        val copy = ColorAdjustFilters()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val width = source.width
        val height = source.height
        val shape = getString(SHAPE, inputs, "CIRCLE") ?: "CIRCLE"
        val spikes = if (shape.contains("STAR") || shape in SPIKED) maxOf(2, getInt(SPIKES, inputs, 5)) else 0
        val radius = getFloat(RADIUS, inputs, 40f) / 100f * getFloat(SCALE, inputs, 1f)
        val cx = getFloat(X, inputs, 0f)
        val cy = getFloat(Y, inputs, 0f)
        val angle = Math.toRadians(getFloat(ANGLE, inputs, 0f).toDouble())
        val side = minOf(width, height) / 2f
        val adjust = Array(2) { side -> FloatArray(4) { getFloat((if (side == 0) IN else OUT)[it], inputs, 0f) } }
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val hsv = FloatArray(3)
        for (py in 0 until height) for (px in 0 until width) {
            val dx = (px + 0.5f - width / 2f) / side - cx
            val dy = (height / 2f - py - 0.5f) / side - cy
            // The shape's rim at this direction: a circle, or points between full and half radius.
            val rim = if (spikes == 0) radius else
                radius * (0.75f + 0.25f * cos(spikes * (atan2(dy, dx) - angle)).toFloat())
            val values = adjust[if (hypot(dx, dy) <= rim) 0 else 1]
            val i = py * width + px
            val c = pixels[i]
            Color.colorToHSV(c, hsv)
            hsv[0] = ((hsv[0] + values[3]) % 360f + 360f) % 360f
            hsv[1] = (hsv[1] * (1f + values[2] / 100f)).coerceIn(0f, 1f)
            var v = hsv[2] * (1f + values[0] / 100f)
            v = (v - 0.5f) * (1f + values[1] / 100f) + 0.5f
            hsv[2] = v.coerceIn(0f, 1f)
            pixels[i] = Color.HSVToColor(Color.alpha(c), hsv)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        const val SHAPE = "shape"
        const val SCALE = "scale"
        const val X = "x"
        const val Y = "y"
        const val RADIUS = "radius"
        const val ANGLE = "angle"
        const val SPIKES = "spikes"
        /** Brightness, contrast, saturation and hue inside the shape, then outside it. */
        val IN = arrayOf(Parameters.BRIGHTNESS_IN, Parameters.CONTRAST_IN, Parameters.SATURATION_IN, Parameters.HUE_SHIFT_IN)
        val OUT = arrayOf(Parameters.BRIGHTNESS_OUT, Parameters.CONTRAST_OUT, Parameters.SATURATION_OUT, Parameters.HUE_SHIFT_OUT)
        private val SPIKED = setOf("GEAR", "FLOWER", "LOTUS", "POLYGON")

        /** The adjustment of [source] inside and outside the shape named [shape]. */
        @JvmStatic
        fun createBrightnessAdjust(source: EffectParams?, shape: String, scale: Float, x: Float, y: Float, radius: Float,
                                   angle: Float): EffectParams {
            val filter = ColorAdjustFilters()
            filter.setInput(Parameters.sourceKey, source)
            filter.setParam(SHAPE, shape)
            filter.setParam(SCALE, scale)
            filter.setParam(X, x)
            filter.setParam(Y, y)
            filter.setParam(RADIUS, radius)
            filter.setParam(ANGLE, angle)
            return filter
        }
    }
}
