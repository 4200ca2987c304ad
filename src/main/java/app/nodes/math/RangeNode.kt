package app.nodes.math

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.model.ProgressTask2

/**
 * Written from its caller, FilterParamsPresenter (`RangeNode.create(composite, 0, 1)`, "the ranged
 * wrapper with bounds 0.0 and 1.0"): the value of the node it wraps, kept within [MIN] and [MAX]. A
 * number is clamped to them; a picture has each channel clamped to the same fractions of full scale.
 */
class RangeNode : EffectParams() {
    override fun getName(): String = "Range"

    override fun copy(): EffectParams {
        val copy = RangeNode()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val input = inputs[INPUT] ?: throw MissingInputException(INPUT, null)
        val min = getFloat(MIN, inputs, 0f)
        val max = getFloat(MAX, inputs, 1f)
        val value = input.value
        if (value is Number) return DigestValue.createWithSHA1(value.toFloat().coerceIn(min, max), sha1)
        if (value !is Bitmap) return DigestValue.createWithSHA1(value, sha1)
        val low = Math.round(min * 255).coerceIn(0, 255)
        val high = Math.round(max * 255).coerceIn(low, 255)
        val pixels = IntArray(value.width * value.height)
        value.getPixels(pixels, 0, value.width, 0, 0, value.width, value.height)
        for (i in pixels.indices) {
            val c = pixels[i]
            pixels[i] = Color.argb(Color.alpha(c), Color.red(c).coerceIn(low, high), Color.green(c).coerceIn(low, high),
                Color.blue(c).coerceIn(low, high))
        }
        return DigestValue.createWithSHA1(Bitmap.createBitmap(pixels, value.width, value.height, Bitmap.Config.ARGB_8888), sha1)
    }

    companion object {
        const val INPUT = "input"
        const val MIN = "min"
        const val MAX = "max"

        @JvmStatic
        fun create(node: EffectParams?, min: Float, max: Float): RangeNode {
            val range = RangeNode()
            range.setArg(INPUT, node)
            range.setParam(MIN, min)
            range.setParam(MAX, max)
            return range
        }
    }
}
