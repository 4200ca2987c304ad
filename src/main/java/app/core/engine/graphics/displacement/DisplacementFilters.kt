package app.core.engine.graphics.displacement

import android.graphics.Bitmap
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.model.ProgressTask2
import kotlin.math.floor

/**
 * Written from its caller, DisplacementShape (no effect of the first commit takes a pattern's name):
 * the source moved, pixel by pixel, by its [MODE]'s pattern. Where the pattern, shifted by [TX] and
 * [TY] (fractions of the picture), is set, the pixel is taken from [SCALE] times the picture's size
 * further right and down; elsewhere it stays. An unknown mode moves nothing.
 */
class DisplacementFilters : EffectParams() {
    override fun getName(): String = "Displacement"

    override fun copy(): EffectParams {
        val copy = DisplacementFilters()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val source = getBitmap(SOURCE, inputs) ?: throw MissingInputException(SOURCE, inputs[SOURCE])
        val mode = DisplacementMode.values().firstOrNull { it.name == getString(MODE, inputs, null) }
        val scale = getFloat(SCALE, inputs, 0f)
        val tx = getFloat(TX, inputs, 0f)
        val ty = getFloat(TY, inputs, 0f)
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val result = IntArray(width * height)
        val dx = Math.round(scale * width)
        val dy = Math.round(scale * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val set = mode != null && isSet(mode, x.toFloat() / width - tx, y.toFloat() / height - ty)
                val sx = if (set) Math.floorMod(x + dx, width) else x
                val sy = if (set) Math.floorMod(y + dy, height) else y
                result[y * width + x] = pixels[sy * width + sx]
            }
        }
        return DigestValue.createWithSHA1(Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888), sha1)
    }

    /** Whether the pattern is set at ([u], [v]), in fractions of the picture; it repeats past 0 and 1. */
    private fun isSet(mode: DisplacementMode, u: Float, v: Float): Boolean = when (mode) {
        // Sierpinski's triangle on a 64-cell grid: the cells whose column and row share no bit.
        DisplacementMode.SIERPINSKI -> {
            val column = Math.floorMod(floor(u * 64).toInt(), 64)
            val row = Math.floorMod(floor(v * 64).toInt(), 64)
            column and row == 0
        }
    }

    companion object {
        const val SOURCE = "source"
        const val MODE = "mode"
        const val SCALE = "scale"
        const val TX = "tx"
        const val TY = "ty"

        @JvmStatic
        fun createDisplacement(source: EffectParams?, mode: String, scale: Float, tx: Float, ty: Float): EffectParams {
            val filter = DisplacementFilters()
            filter.setArg(SOURCE, source)
            filter.setParam(MODE, mode)
            filter.setParam(SCALE, scale)
            filter.setParam(TX, tx)
            filter.setParam(TY, ty)
            return filter
        }
    }
}
