/*
 * Adds a weighted picture sum to a bitmap, pixel by pixel. eval takes the source bitmap and the
 * Combination found under PARAMS, looks up the matching point of the sum on its own grid, adds
 * AMOUNT times its red, green and blue, clamps each to 0–255 and keeps the source's alpha.
 * createInterpolated sets the three arguments that eval reads back.
 */
package app.core.image.filter.blend

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.core.image.filter.params.ParamFilter
import app.model.ProgressTask2

/**
 * Its source moved [AMOUNT] times along a weighted sum of pictures ([PARAMS], a [ParamFilter]):
 * with the sum of a light blur less a strong blur, as PreviewFilter gives it, this brings out the
 * picture's detail.
 */
class InterpolatedFilter : BitmapTransform() {

    override fun getName(): String = NAME

    override fun copy(): EffectParams {
        val copy = InterpolatedFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(
        task: ProgressTask2?, source: Bitmap?, xram: Float, yram: Float, args: HashMap<String, DigestValue>?,
        sha1: String?, context: ImageTransformTask?
    ): Bitmap? {
        val bitmap = source ?: return null
        // When PARAMS holds no Combination, because it is missing or of another type, the source
        // is returned unchanged.
        val sum = args?.get(PARAMS)?.value as? ParamFilter.Combination ?: return bitmap
        val amount = getFloat(AMOUNT, args, 1f)
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (y in 0 until height) for (x in 0 until width) {
            val i = y * width + x
            // Nearest-point lookup on the sum's grid: with a source 200 wide and a sum 100 wide, x
            // = 150 gives column 75. The result is times 3 because each point stores three
            // channels.
            val j = ((y * sum.height / height) * sum.width + x * sum.width / width) * 3
            val p = pixels[i]
            // A negative sum darkens the pixel: with amount 2, red 100 and sum −60, the value is
            // −20, which is clamped to 0.
            val r = ((p shr 16 and 0xFF) + amount * sum.rgb[j]).toInt().coerceIn(0, 255)
            val g = ((p shr 8 and 0xFF) + amount * sum.rgb[j + 1]).toInt().coerceIn(0, 255)
            val b = ((p and 0xFF) + amount * sum.rgb[j + 2]).toInt().coerceIn(0, 255)
            // -0x1000000 is the mask 0xFF000000, so the source's alpha byte is kept.
            pixels[i] = (p and -0x1000000) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val NAME = "InterpolatedFilter"
        const val SOURCE = "source"
        const val PARAMS = "params"
        const val AMOUNT = "amount"

        @JvmStatic
        fun createInterpolated(source: EffectParams?, params: EffectParams?, amount: Float): EffectParams {
            val filter = InterpolatedFilter()
            filter.setArg(SOURCE, source)
            filter.setArg(PARAMS, params)
            filter.setParam(AMOUNT, amount)
            return filter
        }
    }
}
