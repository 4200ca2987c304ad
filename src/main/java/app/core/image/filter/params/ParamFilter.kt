package app.core.image.filter.params

import android.graphics.Bitmap
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.bookmarks.SizedBitmap
import app.model.ProgressTask2

/**
 * A weighted sum of pictures: its picture arguments, each times the number argument of the same
 * place in the order they were set (1 where there is none), plus the numbers left over as an
 * offset (in 0 to 1). The sum may be negative, so its value is a [Combination], which an
 * interpolation (as [app.core.image.filter.blend.InterpolatedFilter]) adds to a picture.
 */
class ParamFilter : EffectParams() {
    /** The argument names in the order they were set. */
    private val order = ArrayList<String>()

    /** Red, green and blue of each pixel, row by row, in 0 to 255 units. */
    class Combination(@JvmField val width: Int, @JvmField val height: Int, @JvmField val rgb: FloatArray)

    override fun setArg(name: String?, arg: EffectParams?, extra: Any?) {
        if (name != null) {
            order.remove(name)
            if (arg != null) order.add(name)
        }
        super.setArg(name, arg, extra)
    }

    override fun getName(): String = NAME

    override fun copy(): EffectParams {
        val copy = ParamFilter()
        for (name in order) copy.setArg(name, getArg(name))
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>?, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val pictures = ArrayList<Bitmap>()
        val numbers = ArrayList<Float>()
        for (name in order) {
            val input = inputs?.get(name)
            if (input == null || input.isError()) throw MissingInputException(name, input)
            when (val value = input.value) {
                is Bitmap -> pictures.add(value)
                is SizedBitmap -> pictures.add(value.bitmap)
                is Number -> numbers.add(value.toFloat())
            }
        }
        if (pictures.isEmpty()) throw MissingInputException(null, null)
        val width = pictures[0].width
        val height = pictures[0].height
        var offset = 0f
        for (k in pictures.size until numbers.size) offset += numbers[k] * 255f
        val rgb = FloatArray(width * height * 3) { offset }
        val pixels = IntArray(width * height)
        pictures.forEachIndexed { k, picture ->
            val weight = if (k < numbers.size) numbers[k] else 1f
            Bitmap.createScaledBitmap(picture, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height)
            for (i in pixels.indices) {
                rgb[i * 3] += weight * (pixels[i] shr 16 and 0xFF)
                rgb[i * 3 + 1] += weight * (pixels[i] shr 8 and 0xFF)
                rgb[i * 3 + 2] += weight * (pixels[i] and 0xFF)
            }
        }
        return DigestValue.createWithSHA1(Combination(width, height, rgb), sha1)
    }

    companion object {
        private const val NAME = "ParamFilter"
    }
}
