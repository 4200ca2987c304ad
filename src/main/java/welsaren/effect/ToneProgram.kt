package welsaren.effect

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
 * Toning (duotone, tritone): each pixel's brightness, stretched towards the picture's full range by
 * [NORMALIZE] percent, is mapped on a ramp from black through the tone colours ([TONE1], then
 * [TONE2] when given); [SATURATION] percent of the picture's own colour is kept over the tones, and
 * the result covers the picture at [INTENSITY] percent. The first commit has no such effect: it is
 * written from its callers, TritoneFilter (createTritone) and the duotone of ColorAdjustFilter
 * ([app.bookmarks.presets.EffectPresets.createDuotone]).
 */
class ToneProgram : BitmapTransform() {

    override fun getName(): String = "Tone"

    override fun copy(): EffectParams {
        val copy = ToneProgram()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val intensity = getFloat(INTENSITY, inputs, 100f) / 100f
        val saturation = getFloat(SATURATION, inputs, 0f) / 100f
        val normalize = getFloat(NORMALIZE, inputs, 0f) / 100f
        val ramp = arrayListOf(Color.BLACK, getColor(TONE1, inputs, Color.WHITE))
        if (inputs[TONE2] != null)
            ramp.add(getColor(TONE2, inputs, Color.WHITE))

        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val luma = FloatArray(pixels.size) { luminance(pixels[it]) }
        val low = luma.minOrNull() ?: 0f
        val high = luma.maxOrNull() ?: 1f
        for (i in pixels.indices) {
            val color = pixels[i]
            var l = luma[i]
            if (high > low)
                l += ((l - low) / (high - low) - l) * normalize
            val tone = onRamp(ramp, l)
            var result = Color.argb(Color.alpha(color),
                mix(Color.red(tone), Color.red(tone) + Color.red(color) - l * 255f, saturation),
                mix(Color.green(tone), Color.green(tone) + Color.green(color) - l * 255f, saturation),
                mix(Color.blue(tone), Color.blue(tone) + Color.blue(color) - l * 255f, saturation))
            result = Color.argb(Color.alpha(color),
                mix(Color.red(color), Color.red(result).toFloat(), intensity),
                mix(Color.green(color), Color.green(result).toFloat(), intensity),
                mix(Color.blue(color), Color.blue(result).toFloat(), intensity))
            pixels[i] = result
        }
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    object Creator {
        /** The tritone of [source]: black, then [tone1], then [tone2] from its shadows to its highlights. */
        @JvmStatic
        fun createTritone(source: EffectParams?, intensity: Float, saturation: Float, normalize: Float,
                          tone1: Int, tone2: Int): EffectParams {
            val effect = create(source, intensity, saturation, normalize, tone1)
            effect.setParam(TONE2, tone2)
            return effect
        }
    }

    companion object {
        const val INTENSITY = "intensity"
        const val SATURATION = "saturation"
        const val NORMALIZE = "normalize"
        const val TONE1 = "tone1"
        const val TONE2 = "tone2"

        /** The duotone of [source]: from black to [tone]. */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, saturation: Float, normalize: Float, tone: Int): EffectParams {
            val effect = ToneProgram()
            effect.setInput(Parameters.sourceKey, source)
            effect.setParam(INTENSITY, intensity)
            effect.setParam(SATURATION, saturation)
            effect.setParam(NORMALIZE, normalize)
            effect.setParam(TONE1, tone)
            return effect
        }

        private fun luminance(color: Int): Float =
            (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f

        /** The colour at [position] (0 to 1) of the ramp, between its two nearest stops. */
        private fun onRamp(ramp: List<Int>, position: Float): Int {
            val at = position.coerceIn(0f, 1f) * (ramp.size - 1)
            val i = minOf(at.toInt(), ramp.size - 2)
            val t = at - i
            val a = ramp[i]
            val b = ramp[i + 1]
            return Color.rgb(mix(Color.red(a), Color.red(b).toFloat(), t),
                mix(Color.green(a), Color.green(b).toFloat(), t), mix(Color.blue(a), Color.blue(b).toFloat(), t))
        }

        private fun mix(from: Int, to: Float, amount: Float): Int =
            Math.round(from + (to - from) * amount).coerceIn(0, 255)
    }
}
