package app.effects.glow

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
 * The shadow of a picture in [COLOR]: its shape (its alpha) filled with the colour. The first
 * commit creates it (StatePage: the pre-filter's shadow in black) and has it nowhere: it is written
 * from that caller.
 */
class ShadowFilter : BitmapTransform() {

    override fun getName(): String = "Shadow"

    override fun copy(): EffectParams {
        val copy = ShadowFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val color = getColor(COLOR, inputs, Color.BLACK)
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        for (i in pixels.indices)
            pixels[i] = Color.argb(Color.alpha(pixels[i]) * Color.alpha(color) / 255, Color.red(color), Color.green(color),
                Color.blue(color))
        return Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        const val COLOR = "color"

        @JvmStatic
        fun create(source: EffectParams?, color: Int): EffectParams {
            val filter = ShadowFilter()
            filter.setInput(Parameters.sourceKey, source)
            filter.setParam(COLOR, color)
            return filter
        }
    }
}
