package app.core.imaging.effects.compose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.MissingInputException
import app.model.ProgressTask2

/**
 * Written from its caller, app/permission2's PermissionRequestTask (`create(source, 0, 0, 0.75, 0,
 * false)`, with a translation and a scaling in the window; no effect of the first commit takes a source,
 * four values and a flag): the source moved by ([X], [Y]), in halves of the picture's height as the
 * program's model transforms count them, scaled by [SCALE] and turned by [ANGLE] degrees about its
 * centre, mirrored left to right when [MIRROR] is set; what it leaves uncovered is transparent.
 */
class TransformFilter : EffectParams() {
    override fun getName(): String = "Transform"

    override fun copy(): EffectParams {
        val copy = TransformFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, inputs: HashMap<String, DigestValue>, sha1: String?,
                      context: ImageTransformTask?): DigestValue {
        val source = getBitmap(SOURCE, inputs) ?: throw MissingInputException(SOURCE, inputs[SOURCE])
        val width = source.width.toFloat()
        val height = source.height.toFloat()
        val scale = getFloat(SCALE, inputs, 1f)
        val matrix = Matrix()
        if (getBoolean(MIRROR, inputs, false)) matrix.postScale(-1f, 1f, width / 2, height / 2)
        matrix.postScale(scale, scale, width / 2, height / 2)
        matrix.postRotate(getFloat(ANGLE, inputs, 0f), width / 2, height / 2)
        matrix.postTranslate(getFloat(X, inputs, 0f) * height / 2, getFloat(Y, inputs, 0f) * height / 2)
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return DigestValue.createWithSHA1(out, sha1)
    }

    companion object {
        const val SOURCE = "source"
        const val X = "x"
        const val Y = "y"
        const val SCALE = "scale"
        const val ANGLE = "angle"
        const val MIRROR = "mirror"

        @JvmStatic
        fun create(source: EffectParams?, x: Float, y: Float, scale: Float, angle: Float, mirror: Boolean): EffectParams {
            val filter = TransformFilter()
            filter.setArg(SOURCE, source)
            filter.setParam(X, x)
            filter.setParam(Y, y)
            filter.setParam(SCALE, scale)
            filter.setParam(ANGLE, angle)
            filter.setParam(MIRROR, mirror)
            return filter
        }
    }
}
