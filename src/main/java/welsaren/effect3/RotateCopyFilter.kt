package welsaren.effect3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2

/**
 * Rotated copies of its source about the picture's centre, all weighed alike: [COUNT] copies, the
 * first turned by [ANGLE] degrees and each next one a further 360 / count degrees, each scaled by
 * [SCALE] (ParametersScreen's filter: four copies, no turn, full size).
 */
class RotateCopyFilter : BitmapTransform() {

    override fun getName(): String = NAME

    override fun copy(): EffectParams {
        val copy = RotateCopyFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(
        task: ProgressTask2?, source: Bitmap?, xram: Float, yram: Float, args: HashMap<String, DigestValue>?,
        sha1: String?, context: ImageTransformTask?
    ): Bitmap? {
        val bitmap = source ?: return null
        val count = getInt(COUNT, args, 1).coerceAtLeast(1)
        val angle = getFloat(ANGLE, args, 0f)
        val scale = getFloat(SCALE, args, 1f)
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        for (i in 0 until count) {
            val matrix = Matrix()
            matrix.postTranslate(-cx, -cy)
            matrix.postRotate(angle + i * 360f / count)
            matrix.postScale(scale, scale)
            matrix.postTranslate(cx, cy)
            // Copy i laid over the mean of the earlier ones at 1 / (i + 1) keeps the mean of all.
            paint.alpha = 255 / (i + 1)
            canvas.drawBitmap(bitmap, matrix, paint)
        }
        return result
    }

    companion object {
        private const val NAME = "RotateCopyFilter"
        const val SOURCE = "source"
        const val COUNT = "count"
        const val ANGLE = "angle"
        const val SCALE = "scale"

        @JvmStatic
        fun create(source: EffectParams?, count: Int, angle: Float, scale: Float): EffectParams {
            val filter = RotateCopyFilter()
            filter.setArg(SOURCE, source)
            filter.setParam(COUNT, count)
            filter.setParam(ANGLE, angle)
            filter.setParam(SCALE, scale)
            return filter
        }
    }
}
