package welsaren.effect5

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2

/**
 * Blurs its source on the CPU with three box-blur passes of the given radius, which come close to
 * a Gaussian blur; the editor uses it where RenderScript is not used.
 */
class BlurFilter : BitmapTransform() {

    override fun getName(): String = NAME

    override fun copy(): EffectParams {
        val copy = BlurFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(
        task: ProgressTask2?, source: Bitmap?, xram: Float, yram: Float, args: HashMap<String, DigestValue>?,
        sha1: String?, context: ImageTransformTask?
    ): Bitmap? {
        val bitmap = source ?: return null
        return blur(bitmap, Math.round(getFloat(RADIUS, args, 0.0f) / xram))
    }

    companion object {
        private const val NAME = "BlurFilter"
        const val SOURCE = "source"
        const val RADIUS = "radius"

        /** [bitmap] blurred by three box-blur passes of [radius] pixels. */
        @JvmStatic
        fun blur(bitmap: Bitmap, radius: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            if (radius > 0) {
                val buffer = IntArray(pixels.size)
                repeat(3) {
                    boxBlur(pixels, buffer, width, height, radius, 1, width)
                    boxBlur(buffer, pixels, height, width, radius, width, 1)
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }

        @JvmStatic
        fun create(source: EffectParams?, radius: Float): EffectParams {
            val filter = BlurFilter()
            filter.setArg(SOURCE, source)
            filter.setParam(RADIUS, radius)
            return filter
        }

        /**
         * One pass of a running-sum box blur along lines of [length] pixels: [step] moves along a
         * line and [lineStep] from one line to the next; the result goes to [out].
         */
        private fun boxBlur(src: IntArray, out: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
            val size = radius * 2 + 1
            for (line in 0 until lines) {
                val start = line * lineStep
                var a = 0; var r = 0; var g = 0; var b = 0
                for (i in -radius..radius) {
                    val p = src[start + i.coerceIn(0, length - 1) * step]
                    a += p ushr 24; r += p shr 16 and 0xFF; g += p shr 8 and 0xFF; b += p and 0xFF
                }
                for (i in 0 until length) {
                    out[start + i * step] = (a / size shl 24) or (r / size shl 16) or (g / size shl 8) or (b / size)
                    val add = src[start + (i + radius + 1).coerceAtMost(length - 1) * step]
                    val remove = src[start + (i - radius).coerceAtLeast(0) * step]
                    a += (add ushr 24) - (remove ushr 24)
                    r += (add shr 16 and 0xFF) - (remove shr 16 and 0xFF)
                    g += (add shr 8 and 0xFF) - (remove shr 8 and 0xFF)
                    b += (add and 0xFF) - (remove and 0xFF)
                }
            }
        }
    }

    object Decoder {
        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
