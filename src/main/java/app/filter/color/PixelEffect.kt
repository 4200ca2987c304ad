package app.filter.color

import android.graphics.Bitmap
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.filter2.DelegatedFilter
import app.filter2.TransformBuilder
import app.model.ProgressTask2
import app.usage.Dimension
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.util.CircularManipulator
import java.util.HashMap
import kotlin.math.hypot

/**
 * Base of the bitmap effects of the editor groups' entries that the first commit names and has
 * nowhere (the colour, light, glitch, shape, texture and black-and-white entries): it takes its
 * source under the name bitmap effects read it from ([BitmapTransform.sourceKey]), so the editor
 * evaluates them for real, and hands [render] the source's pixels with the effect's arguments.
 * Positions are X and Y from -1 to 1 across the picture's width and height (Y down), so that the
 * editor's gesture, which moves them by twice the drag in view fractions, follows the finger;
 * radii are percent of half the picture's shorter side.
 */
abstract class PixelEffect : BitmapTransform() {

    override fun getName(): String = javaClass.simpleName

    override fun copy(): EffectParams = javaClass.getDeclaredConstructor().newInstance().also { copyParamsTo(it) }

    /** The effect's pixels, row by row, from the source's [pixels] of a [width] x [height] picture. */
    protected abstract fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                                  context: ImageTransformTask?): IntArray

    override fun eval(task: ProgressTask2?, source: Bitmap, xram: Float, yram: Float,
                      inputs: HashMap<String, DigestValue>, sha1: String?, context: ImageTransformTask?): Bitmap {
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        return Bitmap.createBitmap(render(pixels, source.width, source.height, inputs, context), source.width,
            source.height, Bitmap.Config.ARGB_8888)
    }

    /** This effect over [source], with the arguments [values] (name to value). */
    fun over(source: EffectParams?, vararg values: Pair<String, Any>): PixelEffect {
        setInput(sourceKey(), source)
        for ((name, value) in values) setParam(name, value)
        return this
    }

    companion object {
        const val X = "x"
        const val Y = "y"
        const val RADIUS = "radius"

        /** Distance of pixel ([px], [py]) from the point ([x], [y]), in percent of half the shorter side. */
        @JvmStatic
        fun distance(px: Int, py: Int, width: Int, height: Int, x: Float, y: Float): Float =
            hypot(px + 0.5f - (x + 1f) / 2f * width, py + 0.5f - (y + 1f) / 2f * height) / (minOf(width, height) / 2f) * 100f

        /** 0 up to [edge0], 1 from [edge1], smooth between. */
        @JvmStatic
        fun smoothstep(edge0: Float, edge1: Float, value: Float): Float {
            if (edge1 <= edge0) return if (value < edge0) 0f else 1f
            val t = ((value - edge0) / (edge1 - edge0)).coerceIn(0f, 1f)
            return t * t * (3f - 2f * t)
        }
    }
}

/** Registers the effect arguments [names] as this entry's parameters, in one group, as the entries beside it bind theirs. */
fun TransformBuilder.addParameters(model: FilterModel, vararg names: String) {
    for (parameter in names) addParameter(model, parameter, name)
}

/**
 * The circle manipulator over the picture while this entry is chosen, as the circular entries
 * beside it start and stop theirs, and the gesture that moves the circle's centre ([PixelEffect.X],
 * [PixelEffect.Y]) with a drag.
 */
fun DelegatedFilter.addCircleManipulator(fragment: FragmentMain) {
    val manipulator = CircularManipulator(fragment.objectLayerView2, this, name, PixelEffect.X, PixelEffect.Y,
        PixelEffect.RADIUS)
    applyAction(Runnable { manipulator.start() })
    cancelAction(Runnable { manipulator.stop() })
    setPanelHeight(Dimension.HEIGHT2)
    addScaled2xTranslationAndScaling(FragmentMain.DisplayMode.ScaleAndPanShape, PixelEffect.X, PixelEffect.Y, null,
        false, false)
}
