package app.ui.manipulator

import android.graphics.Color
import app.bookmarks.DigestValue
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
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow

/**
 * Light of [COLOR] shed on the picture from ([X], [Y]): [INTENSITY] percent at the centre, fading
 * to nothing at [RADIUS], in [RAYS] rays (0 for a round light), added as a screen blend. Written for
 * the light groups' entries that the first commit names and has nowhere.
 */
class LightEffect : PixelEffect() {

    override fun render(pixels: IntArray, width: Int, height: Int, args: HashMap<String, DigestValue>,
                        context: ImageTransformTask?): IntArray {
        val x = getFloat(X, args, 0f)
        val y = getFloat(Y, args, 0f)
        val radius = getFloat(RADIUS, args, 60f)
        val intensity = getFloat(INTENSITY, args, 80f) / 100f
        val light = getColor(COLOR, args, Color.WHITE)
        val rays = getInt(RAYS, args, 0)
        for (py in 0 until height) for (px in 0 until width) {
            val fade = (1f - distance(px, py, width, height, x, y) / radius).coerceAtLeast(0f)
            if (fade <= 0f) continue
            val angle = atan2(py + 0.5f - (y + 1f) / 2f * height, px + 0.5f - (x + 1f) / 2f * width)
            val ray = if (rays > 0) 0.25f + 0.75f * abs(cos(rays * angle / 2f)).pow(4) else 1f
            val amount = intensity * fade * fade * ray
            val i = py * width + px
            val c = pixels[i]
            fun channel(of: (Int) -> Int) = (255f - (255f - of(c)) * (1f - amount * of(light) / 255f) + 0.5f).toInt().coerceIn(0, 255)
            pixels[i] = Color.argb(Color.alpha(c), channel(Color::red), channel(Color::green), channel(Color::blue))
        }
        return pixels
    }

    companion object {
        const val INTENSITY = "intensity"
        const val COLOR = "color"
        const val RAYS = "rays"

        @JvmStatic
        fun create(source: app.bookmarks.EffectParams?, x: Float, y: Float, radius: Float, intensity: Float, color: Int,
                   rays: Int) =
            LightEffect().over(source, X to x, Y to y, RADIUS to radius, INTENSITY to intensity, COLOR to color,
                RAYS to rays)
    }
}

// The light groups' entries that the first commit names in this package and has nowhere, written
// from those groups and their names: lights over the model's pre-filter, as LightSourcePanel beside
// them, the ones made with the fragment with its circle manipulator and a drag that moves the light.

/** A light in blades: rays round its centre. */
class BladeSettingsScreen(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Light blades",
    ValueSupplier { LightEffect.create(model.preFilter, 0f, 0f, 80f, 80f, Color.WHITE, 6) },
    Parameters.RADIUS, Parameters.INTENSITY, Parameters.SPIKE_COUNT) {
    init {
        addParameters(model, PixelEffect.RADIUS, LightEffect.INTENSITY, LightEffect.RAYS)
        addCircleManipulator(fragment)
    }
}

/** A coloured light (warm at first). */
class FilterEditorFragment(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Coloured light",
    ValueSupplier { LightEffect.create(model.preFilter, 0f, 0f, 80f, 80f, Color.rgb(255, 170, 60), 0) },
    Parameters.GLOW_COLOR, Parameters.RADIUS, Parameters.INTENSITY) {
    init {
        addParameters(model, LightEffect.COLOR, PixelEffect.RADIUS, LightEffect.INTENSITY)
        addCircleManipulator(fragment)
    }
}

/** A small white spot light. */
class ImageManipulationTask(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Spot light",
    ValueSupplier { LightEffect.create(model.preFilter, 0f, 0f, 30f, 100f, Color.WHITE, 0) },
    Parameters.RADIUS, Parameters.INTENSITY) {
    init {
        addParameters(model, PixelEffect.RADIUS, LightEffect.INTENSITY)
        addCircleManipulator(fragment)
    }
}

/** Soft light over the whole picture from its top. */
class ResultPresenter(model: FilterModel) : DelegatedFilter("Broad light",
    ValueSupplier { LightEffect.create(model.preFilter, 0f, -1f, 250f, 50f, Color.WHITE, 0) },
    Parameters.INTENSITY, Parameters.RADIUS) {
    init {
        addParameters(model, LightEffect.INTENSITY, PixelEffect.RADIUS)
    }
}
