package app.manipulator

import android.graphics.Color
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.filter.color.PixelEffect
import app.filter.color.addCircleManipulator
import app.filter.color.addParameters
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap
import java.util.Random

/**
 * The picture glitched: in [MODE] 0 cut in [COUNT] bands across, each slid sideways by up to
 * [AMOUNT] percent of its width ([SEED] draws the slides), in mode 1 its red and blue parted by
 * [SEPARATION] percent of its width either way, in mode 2 both; inside the circle ([X], [Y],
 * [RADIUS]) only, or everywhere when the radius is 0. Written for the glitch groups' entries that
 * the first commit names and has nowhere.
 */
class GlitchEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val mode = getInt(MODE, args, 2)
        val count = maxOf(1, getInt(COUNT, args, 8))
        val random = Random(getInt(SEED, args, 1).toLong())
        val slides = IntArray(count) {
            if (mode == 1) 0 else ((random.nextFloat() * 2f - 1f) * getFloat(AMOUNT, args, 10f) / 100f * width).toInt()
        }
        val split = if (mode == 0) 0 else (getFloat(SEPARATION, args, 3f) / 100f * width).toInt()
        val x = getFloat(X, args, 0f)
        val y = getFloat(Y, args, 0f)
        val radius = getFloat(RADIUS, args, 0f)
        val out = pixels.copyOf()
        for (py in 0 until height) for (px in 0 until width) {
            if (radius > 0f && distance(px, py, width, height, x, y) > radius) continue
            val row = py * width
            val from = px - slides[py * count / height]
            fun at(dx: Int) = pixels[row + Math.floorMod(from + dx, width)]
            out[row + px] = Color.argb(Color.alpha(at(0)), Color.red(at(split)), Color.green(at(0)), Color.blue(at(-split)))
        }
        return out
    }

    companion object {
        const val MODE = "mode"
        const val COUNT = "count"
        const val AMOUNT = "amount"
        const val SEPARATION = "separation"
        const val SEED = "seed"

        @JvmStatic
        fun create(source: EffectParams?, mode: Int, count: Int, amount: Float, separation: Float, radius: Float) =
            GlitchEffect().over(source, MODE to mode, COUNT to count, AMOUNT to amount, SEPARATION to separation,
                SEED to 1, X to 0f, Y to 0f, RADIUS to radius)
    }
}

// The glitch groups' entries that the first commit names in this package and has nowhere, written
// from those groups and their names: glitches over the model's pre-filter inside a circle, with the
// circle manipulator and a drag that moves the circle, as the circular entries beside them.

/** Bands slid sideways inside a circle; the variability draws other slides. */
class CircularAnimationPresenter(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Circle glitch",
    ValueSupplier { GlitchEffect.create(model.preFilter, 0, 8, 20f, 0f, 50f) },
    Parameters.INTENSITY, Parameters.COUNT_1_32, Parameters.VARIABILITY, Parameters.RADIUS) {
    init {
        addParameters(model, GlitchEffect.AMOUNT, GlitchEffect.COUNT, GlitchEffect.SEED, PixelEffect.RADIUS)
        addCircleManipulator(fragment)
    }
}

/** Red and blue parted inside a circle. */
class CircularScalePresenter(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Circle split",
    ValueSupplier { GlitchEffect.create(model.preFilter, 1, 1, 0f, 3f, 50f) },
    Parameters.SEPARATION, Parameters.RADIUS) {
    init {
        addParameters(model, GlitchEffect.SEPARATION, PixelEffect.RADIUS)
        addCircleManipulator(fragment)
    }
}
