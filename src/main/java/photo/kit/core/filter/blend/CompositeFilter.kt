/*
 * Blends a source bitmap with an evaluated layer, one colour channel at a time, and keeps the
 * source's alpha. The layer is scaled to the source's size, and both are read into int arrays.
 * They are processed in one pass and written to a new ARGB_8888 bitmap. create sets the two node
 * arguments and the two numbers that eval later reads back by key.
 */
package photo.kit.core.filter.blend

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.SizedBitmap
import app.model.ProgressTask2

/**
 * Its source combined with a layer derived from it: the source plus [AMOUNT] percent of its
 * difference from the layer, where that difference is more than [THRESHOLD]. Over a blurred copy,
 * as PreFilterLoader3 combines the pre-filter with its blur, this sharpens.
 */
class CompositeFilter : BitmapTransform() {

    override fun getName(): String = NAME

    /**
     * Makes a fresh instance and hands it to copyParamsTo to take this filter's settings.
     */
    override fun copy(): EffectParams {
        val copy = CompositeFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(
        task: ProgressTask2?, source: Bitmap?, xram: Float, yram: Float, args: HashMap<String, DigestValue>?,
        sha1: String?, context: ImageTransformTask?
    ): Bitmap? {
        // With no source there is nothing to blend, so the result is null.
        val bitmap = source ?: return null
        // The layer may arrive as a bare Bitmap or inside a SizedBitmap. Any other or missing
        // value returns the source object itself, unblended.
        val layer = when (val value = args?.get(LAYER)?.value) {
            is Bitmap -> value
            is SizedBitmap -> value.bitmap
            else -> return bitmap
        }
        // The amount is an integer percent, so 50 becomes 0.5. A missing amount gives 0, which
        // leaves every channel as it is.
        val amount = getInt(AMOUNT, args, 0) / 100f
        // A missing threshold gives 0, so any nonzero difference is blended.
        val threshold = getFloat(THRESHOLD, args, 0f)
        val width = bitmap.width
        val height = bitmap.height
        // Scaling to the source's size makes index i in both arrays the same pixel.
        val layerPixels = Bitmap.createScaledBitmap(layer, width, height, true)
        val pixels = IntArray(width * height)
        val under = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        layerPixels.getPixels(under, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val p = pixels[i]
            val q = under[i]
            // Keeps the source's alpha byte and zeroes the colour bytes, which are ORed in below.
            var out = p and -0x1000000
            // The shifts 16, 8 and 0 select red, green and blue.
            for (shift in intArrayOf(16, 8, 0)) {
                val a = p shr shift and 0xFF
                val diff = a - (q shr shift and 0xFF)
                // The comparison is strict, so a difference equal to the threshold is unchanged.
                // For example, a=120 against 100 with amount 0.5 and threshold 10 gives
                // 120+10=130. A result of 250+50=300 is clamped to 255.
                val c = if (Math.abs(diff) > threshold) (a + amount * diff).toInt().coerceIn(0, 255) else a
                out = out or (c shl shift)
            }
            pixels[i] = out
        }
        // The source and layer are left untouched; the result is a new, immutable bitmap.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val NAME = "CompositeFilter"
        /**
         * eval reads LAYER, AMOUNT and THRESHOLD from its args; SOURCE is used only in create.
         */
        const val SOURCE = "source"
        const val LAYER = "layer"
        const val AMOUNT = "amount"
        const val THRESHOLD = "threshold"

        /**
         * Stores source and layer as node arguments and amount (a percent) and threshold as
         * params. eval expects the evaluated layer as a bitmap under LAYER.
         */
        @JvmStatic
        fun create(source: EffectParams?, layer: EffectParams?, amount: Int, threshold: Float): EffectParams {
            val filter = CompositeFilter()
            filter.setArg(SOURCE, source)
            filter.setArg(LAYER, layer)
            filter.setParam(AMOUNT, amount)
            filter.setParam(THRESHOLD, threshold)
            return filter
        }
    }
}
