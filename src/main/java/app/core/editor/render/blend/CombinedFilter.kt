package app.core.editor.render.blend

import android.graphics.Bitmap
import android.graphics.Color
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.model.ProgressTask2
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap

/**
 * A picture combined with a softened copy of it ([SECOND], SettingsPage's blur of the pre-filter):
 * where the picture is lighter than its surroundings it tends to [LIGHT], where darker to [DARK],
 * in [COUNT] steps. The first commit creates it (SettingsPage: the pre-filter and its blur, three
 * steps, white and black, with COUNT, COLOR1A and COLOR2A controls) and has it nowhere: it is
 * written from that caller.
 */
class CombinedFilter : BitmapTransform() {

    override fun getName(): String = "Combined"

    override fun copy(): EffectParams {
        val copy = CombinedFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val count = maxOf(1, getInt(COUNT, inputs, 3))
        val light = getColor(LIGHT, inputs, Color.WHITE)
        val dark = getColor(DARK, inputs, Color.BLACK)
        val width = source.width
        val height = source.height
        val second = getBitmap(SECOND, inputs)?.let { Bitmap.createScaledBitmap(it, width, height, true) } ?: source
        val pixels = IntArray(width * height)
        val soft = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        second.getPixels(soft, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            // 0.5 where the picture is as light as its surroundings, towards 1 where lighter.
            val detail = (0.5f + luminance(pixels[i]) - luminance(soft[i])).coerceIn(0f, 1f)
            val step = minOf(count - 1, (detail * count).toInt())
            val t = if (count == 1) 1f else step / (count - 1f)
            pixels[i] = Color.argb(Color.alpha(pixels[i]), mix(Color.red(dark), Color.red(light), t),
                mix(Color.green(dark), Color.green(light), t), mix(Color.blue(dark), Color.blue(light), t))
        }
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    companion object {
        const val SECOND = "second"
        const val COUNT = "count"
        const val LIGHT = "light"
        const val DARK = "dark"

        @JvmStatic
        fun create(source: EffectParams?, second: EffectParams?, count: Int, light: Int, dark: Int): EffectParams {
            val filter = CombinedFilter()
            filter.setInput(Parameters.sourceKey, source)
            filter.setInput(SECOND, second)
            filter.setParam(COUNT, count)
            filter.setParam(LIGHT, light)
            filter.setParam(DARK, dark)
            return filter
        }

        private fun luminance(color: Int): Float =
            (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f

        private fun mix(from: Int, to: Int, t: Float): Int = Math.round(from + (to - from) * t)
    }
}
