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
import java.util.HashMap

/**
 * Copies of the source turned about its centre: [count][create] copies, each a further 1/count of
 * a turn past the angle (in radians) and scaled by the scale, laid over one another so that each
 * weighs the same. No first-commit effect is created from a source, a count and two floats; this is
 * written from its callers (ParametersScreen's RotateCopyFilter.create(source, 4, 0f, 1f) and its
 * twin FilterController2's Dispatcher.factory.create with the same values).
 */
class RotateCopyFilter : BitmapTransform() {
    companion object {
        @JvmStatic
        fun create(source: EffectParams?, count: Int, angle: Float, scale: Float): EffectParams {
            val effect = RotateCopyFilter()
            effect.setArg(SOURCE, source)
            effect.setParam("count", count)
            effect.setParam("angle", angle)
            effect.setParam("scale", scale)
            return effect
        }
    }

    override fun getName(): String = "RotateCopyFilter"

    override fun copy(): EffectParams = RotateCopyFilter().also { copyTo(it) }

    override fun eval(progress: ProgressTask2?, bitmap: Bitmap, x: Float, y: Float, map: HashMap<String, DigestValue>,
                      str: String, task: ImageTransformTask): Bitmap? {
        val count = Math.max(1, getInt("count", map, 4))
        val angle = getFloat("angle", map, 0f)
        val scale = getFloat("scale", map, 1f)
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        val matrix = Matrix()
        for (i in 0 until count) {
            matrix.reset()
            matrix.postScale(scale, scale, bitmap.width / 2f, bitmap.height / 2f)
            matrix.postRotate(Math.toDegrees(angle + 2.0 * Math.PI * i / count).toFloat(), bitmap.width / 2f, bitmap.height / 2f)
            // The i-th copy covers 1/(i+1) of what is drawn so far, so all copies weigh alike.
            paint.alpha = 255 / (i + 1)
            canvas.drawBitmap(bitmap, matrix, paint)
        }
        return result
    }
}
