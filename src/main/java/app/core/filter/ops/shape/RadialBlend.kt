package app.core.filter.ops.shape

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.model.ProgressTask2
import kotlin.math.hypot
import kotlin.math.min

/**
 * Written from its caller, CircularBlurEffect (no effect of the first commit is made from two sources
 * and four floats): the source stays sharp inside a circle and turns into the second source (there
 * the source's blur) outside it. The circle's centre is at [X] and [Y] percent of the picture's width
 * and height, its radius [RADIUS] percent of the shorter side; [HARDNESS] (0 to 1) is the part of the
 * radius that is fully sharp, from where the blend runs linearly to the edge.
 */
class RadialBlend : EffectParams() {
    override fun getName(): String = "RadialBlend"

    override fun copy(): EffectParams {
        val copy = RadialBlend()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val source = getBitmap(SOURCE, inputs) ?: throw MissingInputException(SOURCE, inputs[SOURCE])
        val outer = getBitmap(OUTER, inputs) ?: throw MissingInputException(OUTER, inputs[OUTER])
        val width = source.width
        val height = source.height
        val scaled = if (outer.width == width && outer.height == height) outer
        else Bitmap.createScaledBitmap(outer, width, height, true)
        val cx = getFloat(X, inputs, 50f) / 100f * width
        val cy = getFloat(Y, inputs, 50f) / 100f * height
        val radius = getFloat(RADIUS, inputs, 30f) / 100f * min(width, height)
        val hardness = getFloat(HARDNESS, inputs, 0.8f).coerceIn(0f, 1f)
        val inner = IntArray(width * height)
        val blurred = IntArray(width * height)
        source.getPixels(inner, 0, width, 0, 0, width, height)
        scaled.getPixels(blurred, 0, width, 0, 0, width, height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val distance = hypot(x + 0.5f - cx, y + 0.5f - cy) / radius
                val t = if (hardness >= 1f) (if (distance > 1f) 1f else 0f)
                else ((distance - hardness) / (1f - hardness)).coerceIn(0f, 1f)
                val i = y * width + x
                inner[i] = mix(inner[i], blurred[i], t)
            }
        }
        return DigestValue.createWithSHA1(Bitmap.createBitmap(inner, width, height, Bitmap.Config.ARGB_8888), sha1)
    }

    private fun mix(a: Int, b: Int, t: Float): Int {
        fun channel(x: Int, y: Int) = Math.round(x + (y - x) * t)
        return Color.argb(channel(Color.alpha(a), Color.alpha(b)), channel(Color.red(a), Color.red(b)),
            channel(Color.green(a), Color.green(b)), channel(Color.blue(a), Color.blue(b)))
    }

    companion object {
        const val SOURCE = "source"
        const val OUTER = "outer"
        const val X = "x"
        const val Y = "y"
        const val RADIUS = "radius"
        const val HARDNESS = "hardness"

        @JvmStatic
        fun create(source: EffectParams?, outer: EffectParams?, x: Float, y: Float, radius: Float,
                   hardness: Float): RadialBlend {
            val blend = RadialBlend()
            blend.setArg(SOURCE, source)
            blend.setArg(OUTER, outer)
            blend.setParam(X, x)
            blend.setParam(Y, y)
            blend.setParam(RADIUS, radius)
            blend.setParam(HARDNESS, hardness)
            return blend
        }
    }
}
