package welsaren.program3

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sqrt

/**
 * Written from its caller, ShaderDialog (`ColorBlendFilter.Factory.create(white, black, 10, 2, 9)`, with
 * LEVELS and TILE_MODE controls; no effect of the first commit takes two colours, a value and two
 * counts): a picture of its own, the blend from [COLOR1] to [COLOR2] running [SCALE] times across it in
 * [LEVELS] steps. [TILE_MODE] says how the blend goes on past its first run: 0 holds the last colour, 1
 * repeats it, 2 mirrors it (larger modes wrap round). It has no source: the picture is a square of the
 * evaluation's pixel limit, or [DEFAULT_SIDE] pixels a side without one.
 */
class ColorBlendEffect : EffectParams() {
    override fun getName(): String = "ColorBlend"

    override fun copy(): EffectParams {
        val copy = ColorBlendEffect()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val color1 = getColor(COLOR1, inputs, Color.WHITE)
        val color2 = getColor(COLOR2, inputs, Color.BLACK)
        val scale = getFloat(SCALE, inputs, 1f)
        val levels = maxOf(2, getInt(LEVELS, inputs, 2))
        val mode = Math.floorMod(getInt(TILE_MODE, inputs, 0), 3)
        val limit = context?.maxBitmapSize ?: -1
        val side = if (limit > 0) maxOf(1, sqrt(limit.toDouble()).toInt()) else DEFAULT_SIDE
        val row = IntArray(side) { x ->
            val u = (x + 0.5f) / side * scale
            val t = when (mode) {
                0 -> u.coerceIn(0f, 1f)
                1 -> u - floor(u)
                else -> 1f - abs(u - 2f * floor(u / 2f) - 1f)
            }
            mix(color1, color2, minOf(levels - 1, (t * levels).toInt()) / (levels - 1f))
        }
        val pixels = IntArray(side * side)
        for (y in 0 until side) System.arraycopy(row, 0, pixels, y * side, side)
        return DigestValue.createWithSHA1(Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888), sha1)
    }

    companion object {
        const val COLOR1 = "color1"
        const val COLOR2 = "color2"
        const val SCALE = "scale"
        const val LEVELS = "levels"
        const val TILE_MODE = "tileMode"
        const val DEFAULT_SIDE = 512

        @JvmStatic
        fun create(color1: Int, color2: Int, scale: Float, levels: Int, tileMode: Int): EffectParams {
            val effect = ColorBlendEffect()
            effect.setParam(COLOR1, color1)
            effect.setParam(COLOR2, color2)
            effect.setParam(SCALE, scale)
            effect.setParam(LEVELS, levels)
            effect.setParam(TILE_MODE, tileMode)
            return effect
        }

        private fun mix(from: Int, to: Int, t: Float): Int = Color.argb(
            Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
            Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
            Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
            Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t))
    }
}
