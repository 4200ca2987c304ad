package app.core.render.effect.displace

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import java.util.HashMap
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/**
 * Displaces its source by a pattern (a [PatternType] name): every pixel takes the colour of the
 * source at the place the pattern folds it to, at the model's scale and offset and turned by its angle.
 */
class DisplacementEffect : BitmapTransform() {

    override fun getName(): String = TAG

    override fun copy(): EffectParams {
        val copy = DisplacementEffect()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(progress: ProgressTask2?, bitmap: Bitmap, x: Float, y: Float, map: HashMap<String, DigestValue>,
                      str: String, task: ImageTransformTask): Bitmap? {
        val pattern = getString(PATTERN, map, null)
        val scale = getFloat(SCALE, map, 1.0f)
        val tx = getFloat(TX, map, 0.0f)
        val ty = getFloat(TY, map, 0.0f)
        val angle = getFloat(ANGLE, map, 0.0f)
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val result = IntArray(width * height)
        val cosA = cos(angle)
        val sinA = sin(angle)
        for (py in 0 until height) {
            for (px in 0 until width) {
                // The pixel in model coordinates: centred, turned, scaled and moved by the offset.
                val cx = (px + 0.5f) / width - 0.5f
                val cy = (py + 0.5f) / height - 0.5f
                var u = (cx * cosA - cy * sinA) / scale + tx + 0.5f
                var v = (cx * sinA + cy * cosA) / scale + ty + 0.5f
                u -= floor(u)
                v -= floor(v)
                if (pattern == PatternType.SIERPINSKI.name) {
                    for (level in 0 until LEVELS) {
                        val qu = floor(u * 2f)
                        val qv = floor(v * 2f)
                        u = u * 2f - qu
                        v = v * 2f - qv
                        // The quarter the triangle leaves out shows the picture turned round.
                        if (qu == 1f && qv == 1f) {
                            u = 1f - u
                            v = 1f - v
                        }
                    }
                }
                val sx = (u * width).toInt().coerceIn(0, width - 1)
                val sy = (v * height).toInt().coerceIn(0, height - 1)
                result[py * width + px] = pixels[sy * width + sx]
            }
        }
        return Bitmap.createBitmap(result, width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)
    }

    companion object {
        val TAG: String = DisplacementEffect::class.java.simpleName

        /** The argument names of this effect (its source is the one every bitmap effect reads). */
        const val PATTERN = "pattern"
        const val SCALE = "scale"
        const val TX = "tx"
        const val TY = "ty"
        const val ANGLE = "angle"

        /** How many times the pattern folds the picture into itself. */
        private const val LEVELS = 3

        /** The displacement of [source] by the pattern named [pattern], at [modelScale] and moved by [tx], [ty]. */
        @JvmStatic
        fun createDisplacement(source: EffectParams?, pattern: String, modelScale: Float, tx: Float, ty: Float): EffectParams {
            val effect = DisplacementEffect()
            effect.setInput(BitmapTransform.sourceKey(), source)
            effect.setParam(PATTERN, pattern)
            effect.setParam(SCALE, modelScale)
            effect.setParam(TX, tx)
            effect.setParam(TY, ty)
            return effect
        }
    }
}
