package app.core.image.filter

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2

/**
 * Its source resized: either down so that its longer side is at most [MAX_SIZE] pixels (a preview at
 * a working resolution), or, with [UPSCALE], up by the largest whole factor that keeps it within
 * the evaluation's pixel limit.
 */
class ResizeFilter : BitmapTransform() {

    override fun getName(): String = NAME

    override fun copy(): EffectParams {
        val copy = ResizeFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(
        task: ProgressTask2?, source: Bitmap?, xram: Float, yram: Float, args: HashMap<String, DigestValue>?,
        sha1: String?, context: ImageTransformTask?
    ): Bitmap? {
        val bitmap = source ?: return null
        val scale = if (getBoolean(UPSCALE, args, false)) {
            val limit = context?.maxBitmapSize ?: -1
            if (limit <= 0) 1f else Math.floor(Math.sqrt(limit.toDouble() / (bitmap.width * bitmap.height))).toFloat().coerceAtLeast(1f)
        } else {
            (getInt(MAX_SIZE, args, Int.MAX_VALUE).toFloat() / Math.max(bitmap.width, bitmap.height)).coerceAtMost(1f)
        }
        if (scale == 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.width * scale)),
            Math.max(1, Math.round(bitmap.height * scale)), true)
    }

    companion object {
        private const val NAME = "ResizeFilter"
        const val SOURCE = "source"
        const val MAX_SIZE = "maxSize"
        const val UPSCALE = "upscale"

        /** [source] scaled down so that its longer side is at most [maxSize] pixels. */
        @JvmStatic
        fun createResolutionScaling(source: EffectParams?, maxSize: Int): EffectParams {
            val filter = ResizeFilter()
            filter.setArg(SOURCE, source)
            filter.setParam(MAX_SIZE, maxSize)
            return filter
        }

        /** [source] scaled up by the largest whole factor that keeps it within the evaluation's pixel limit. */
        @JvmStatic
        fun createMaxRoundUpscale(source: EffectParams?): EffectParams {
            val filter = ResizeFilter()
            filter.setArg(SOURCE, source)
            filter.setParam(UPSCALE, true)
            return filter
        }
    }
}
