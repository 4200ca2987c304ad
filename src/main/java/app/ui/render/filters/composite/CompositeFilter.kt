package app.ui.render.filters.composite

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.bookmarks.SizedBitmap
import app.model.ProgressTask2
import java.util.HashMap
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.pow

/**
 * Composes two pictures in a soft circle: the source shows inside the circle centred at ([X], [Y])
 * (percent of the width and height) of radius [RADIUS] (percent of the smaller side), the overlay
 * outside it; from [INNER] percent of the radius outwards the source gives way to the overlay along
 * a curve of exponent [FALLOFF].
 */
class CompositeFilter : BitmapTransform() {

    override fun getName(): String = TAG

    override fun copy(): EffectParams {
        val copy = CompositeFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(progress: ProgressTask2?, bitmap: Bitmap, x: Float, y: Float, map: HashMap<String, DigestValue>,
                      str: String, task: ImageTransformTask): Bitmap? {
        val input = map[OVERLAY]
        val overlay = when (val value = input?.value) {
            is Bitmap -> value
            is SizedBitmap -> value.bitmap
            else -> throw MissingInputException(OVERLAY, input)
        }
        val width = bitmap.width
        val height = bitmap.height
        val scaled = if (overlay.width == width && overlay.height == height) overlay
        else Bitmap.createScaledBitmap(overlay, width, height, true)
        val centerX = getFloat(X, map, 50f) / 100f * width
        val centerY = getFloat(Y, map, 50f) / 100f * height
        val radius = getFloat(RADIUS, map, 30f) / 100f * min(width, height)
        val falloff = getFloat(FALLOFF, map, 1f)
        val inner = getFloat(INNER, map, 0f) / 100f * radius
        val sourcePixels = IntArray(width * height)
        val overlayPixels = IntArray(width * height)
        bitmap.getPixels(sourcePixels, 0, width, 0, 0, width, height)
        scaled.getPixels(overlayPixels, 0, width, 0, 0, width, height)
        for (py in 0 until height) {
            for (px in 0 until width) {
                val distance = hypot(px + 0.5f - centerX, py + 0.5f - centerY)
                // The share of the source: whole within the inner radius, none beyond the radius.
                val share = when {
                    distance <= inner -> 1f
                    distance >= radius -> 0f
                    else -> (1f - (distance - inner) / (radius - inner)).pow(falloff)
                }
                val i = py * width + px
                sourcePixels[i] = mix(overlayPixels[i], sourcePixels[i], share)
            }
        }
        return Bitmap.createBitmap(sourcePixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        val TAG: String = CompositeFilter::class.java.simpleName

        /** The argument names of this effect (its source is the one every bitmap effect reads). */
        const val OVERLAY = "overlay"
        const val X = "x"
        const val Y = "y"
        const val RADIUS = "radius"
        const val FALLOFF = "falloff"
        const val INNER = "inner"

        /** [overlay] around [source] in the circle at ([x], [y]) of [radius], fading from [inner] along [falloff]. */
        @JvmStatic
        fun create(source: EffectParams?, overlay: EffectParams?, x: Float, y: Float, radius: Float, falloff: Float,
                   inner: Float): EffectParams {
            val filter = CompositeFilter()
            filter.setInput(BitmapTransform.sourceKey(), source)
            filter.setInput(OVERLAY, overlay)
            filter.setParam(X, x)
            filter.setParam(Y, y)
            filter.setParam(RADIUS, radius)
            filter.setParam(FALLOFF, falloff)
            filter.setParam(INNER, inner)
            return filter
        }

        /** [from] moved towards [to] by [share] (0 to 1), channel by channel. */
        private fun mix(from: Int, to: Int, share: Float): Int {
            var result = 0
            for (shift in intArrayOf(24, 16, 8, 0)) {
                val a = (from shr shift) and 0xff
                val b = (to shr shift) and 0xff
                result = result or ((a + (b - a) * share + 0.5f).toInt().coerceIn(0, 255) shl shift)
            }
            return result
        }
    }
}
