/*
 * Renders a tiling effect: eval wraps the source in a one-pixel border copied from the opposite
 * edges, then scales it into an output sized by BitmapScaler. For each extra pass, it redraws the
 * previous result as four half-size tiles at the chosen opacity. The source and target bitmaps
 * swap roles after each pass. create feeds three values into a new instance, and copy clones
 * parameters into a fresh one.
 */
package welsaren.effect4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.IntentCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import java.util.HashMap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import welsaren.program2.FilterProgram2
import app.effects.glow.GlowEffect
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.PatternGenerator
import app.model.ProgressTask2
import app.util.BitmapScaler

class MosaicFilter : BitmapTransform() {
    companion object {
        /**
         * Shared table sliced by create, getName and eval; each caller passes it with three
         * numbers.
         */
        private val encoded = shortArrayOf(
            1466, 8316,8288,8314, 8317, 8300, 8298, 8300, 8288, 8314, 8289, 8315
            , 8301, 8291, 8298, 8289, 8299, 8123,
            28500,28504,28482,28505,28483,28501,28507,28498,28505,
            28499, 2847, 20389, 20400, 20391, 20409, 20412, 20411,
            20412, 20403, 20396, 20362, 20407, 20404)

        @JvmField
        val TAG: String = GlowEffect.Support.tagFor(MosaicFilter::class.java)

        @JvmStatic
        fun create(params: EffectParams, maxBitmapSize: Int,
                   progressValue: Float): MosaicFilter {
            val result = MosaicFilter()
            // Each argument goes to a helper with its own slice of the table; the two-argument
            // overload fills progressValue with 50.
            Engine.LoadStatus.`ۦۨۖ`(result, SolrerexProgram.Support.decode(encoded, 1, 6, 8207), params)
            GifHeader.`_۬ۢ۬`(result, R.Codec.decode(encoded, 7, 5, 8207), maxBitmapSize)
            PatternGenerator.Support.setParam(result, SolrerexProgram.Support.decode(encoded, 12, 5, 8207), progressValue)
            return result
        }

        @JvmStatic
        fun create(params: EffectParams, maxBitmapSize: Int): MosaicFilter {
            return create(params, maxBitmapSize, 50f)
        }
    }

    override fun getName(): String {
        return GifHeader.`_۠ۜۡ`(encoded, 29, 12, 20437)
    }

    @Throws(FilterException::class)
    override fun eval(pc: ProgressTask2?, bitmap: Bitmap, x: Float, y: Float,
                      params: HashMap<String?, DigestValue?>?, tag: String?, jy: ImageTransformTask): Bitmap? {
        // count is one more than the number of tiling passes, with a fallback of 2, so one pass
        // runs by default and a count of 1 or less returns the scaled bordered copy.
        val count = getInt(GlowEffect.Support.decode(encoded, 18, 5, 28471), params, 2).toFloat()
        val padding = 2
        val opacity = getFloat(androidx.fragment.R.style.`_ۛۤۧ`(encoded, 23, 5, 28471), params, 50f)
        val paint = Paint()
        paint.isAntiAlias = true
        val width = bitmap.width
        val height = bitmap.height

        // Copy of the source with a one-pixel border taken from the opposite edges
        val padded = Bitmap.createBitmap(width + padding, height + padding, Bitmap.Config.ARGB_8888)
        val paddedCanvas = Canvas(padded)
        paddedCanvas.drawBitmap(bitmap, 1.0f, 1.0f, null)
        val lastX = width - 1
        val lastY = height - 1
        val bottomRightPixel = bitmap.getPixel(lastX, lastY)
        // Each corner takes the diagonally opposite source corner, such as top-left from
        // bottom-right.
        padded.setPixel(0, 0, bottomRightPixel)
        val bottom = height + 1
        padded.setPixel(0, bottom, bitmap.getPixel(lastX, 0))
        val right = width + 1
        padded.setPixel(right, 0, bitmap.getPixel(0, lastY))
        padded.setPixel(right, bottom, bitmap.getPixel(0, 0))
        val bottomEdge = bottom.toFloat()
        // Edge strips are inset by one along their length so the corners set above stay untouched.
        paddedCanvas.drawBitmap(bitmap, Rect(lastX, 0, width, height), RectF(0.0f, 1.0f, 1.0f, bottomEdge), null)
        val rightEdge = right.toFloat()
        val paddedWidth = width + 2
        paddedCanvas.drawBitmap(bitmap, Rect(0, 0, 1, height), RectF(rightEdge, 1.0f, paddedWidth.toFloat(), bottomEdge), null)
        paddedCanvas.drawBitmap(bitmap, Rect(0, lastY, width, height), RectF(1.0f, 0.0f, rightEdge, 1.0f), null)
        val paddedHeight = height + 2
        paddedCanvas.drawBitmap(bitmap, Rect(0, 0, width, 1), RectF(1.0f, bottomEdge, rightEdge, paddedHeight.toFloat()), null)

        val aspect = bitmap.width.toFloat() / bitmap.height
        // A maxBitmapSize of zero falls back to the source's own pixel count.
        val maxSize = if (jy.maxBitmapSize == 0) bitmap.width * bitmap.height else jy.maxBitmapSize
        val dimensions = BitmapScaler.getDimensions(aspect, maxSize)
        val outWidth = dimensions.width
        val outHeight = dimensions.height
        var target = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(target)
        val paddedRect = Rect(0, 0, paddedWidth, paddedHeight)
        val outW = outWidth.toFloat()
        val outH = outHeight.toFloat()
        // Output units per source pixel: width 100 into 200 gives 2, so the 102-wide padded bitmap
        // spans -2 to 202 and its border falls outside the target.
        val scaleX = outW / width * 1.0f
        val scaleY = outH / height * 1.0f
        // The border lands just outside the target so the edges are filtered against wrapped pixels
        canvas.drawBitmap(padded, paddedRect, RectF(-scaleX, -scaleY, scaleX + outW, scaleY + outH), paint)
        // Alpha is set after the base draw, so only the tiles blend; opacity 50 gives
        // Math.round(127.5) = 128.
        paint.alpha = Math.round(opacity * 2.55).toInt()

        val halfHeight = 0.5f * outH
        // The four quadrant draws read this copy, so each sees the previous result rather than the
        // partly redrawn target.
        var source = BitmapScaler.copy(target)
        var pass = 0
        val fullRect = Rect(0, 0, outWidth, outHeight)
        val halfWidth = outW * 0.5f
        // Each pass draws the previous result as four half-size tiles
        while (pass < count - 1.0f) {
            canvas.drawBitmap(source, fullRect, RectF(0.0f, 0.0f, halfWidth, halfHeight), paint)
            canvas.drawBitmap(source, fullRect, RectF(halfWidth, 0.0f, outW, halfHeight), paint)
            canvas.drawBitmap(source, fullRect, RectF(0.0f, halfHeight, halfWidth, outH), paint)
            canvas.drawBitmap(source, fullRect, RectF(halfWidth, halfHeight, outW, outH), paint)
            if (pc != null) {
                // Progress after each pass is (pass + 1) / count, e.g. 0.5 when count is 2; it
                // stops at (count - 1) / count.
                IntentCompat.`_ۖۥ۫`(pc, WheelOptions.`_۠ۤۘ`(TextDelegate.`_ۤ۫ۛ`(this)), (pass + 1) / count)
            }
            // source is refreshed from target and then the two are swapped, so both hold this
            // pass's result while the canvas now draws into the new target.
            canvas = Canvas(source)
            canvas.drawBitmap(target, 0.0f, 0.0f, null)
            pass++
            val swap = source
            source = target
            target = swap
        }
        return target
    }

    override fun copy(): EffectParams {
        val newFilter = MosaicFilter()
        FilterProgram2.Support.copyParams(this, newFilter)
        return newFilter
    }
}
