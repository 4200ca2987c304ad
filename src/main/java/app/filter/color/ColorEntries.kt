package app.filter.color

import android.graphics.Color
import app.core.editor.program.adjust.ColorAdjustFilters
import app.effects.glow.ShapeType
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

// The entries of the colour and vignette groups that the first commit names in this package and has
// nowhere, written from those groups and their names: each builds its effect over the model's
// pre-filter, as the entries beside it do, lists the kinds of its controls and registers the
// effect arguments they set, in the same order.

/** The colours of a hue range (reds at first) turned to another hue. */
class ColorRangeFilter(model: FilterModel) : DelegatedFilter("Colour range",
    ValueSupplier { HueRangeEffect.create(model.preFilter, 0f, 30f, 50f, 120f, 0f) },
    Parameters.HUE, Parameters.TOLERANCE, Parameters.HARDNESS, Parameters.HUE_SHIFT_IN) {
    init {
        addParameters(model, HueRangeEffect.HUE, HueRangeEffect.TOLERANCE, HueRangeEffect.HARDNESS, HueRangeEffect.SHIFT)
    }
}

/** One hue range (reds at first) keeps its colour, the rest of the picture turns grey. */
class SelectiveColorFilter(model: FilterModel) : DelegatedFilter("Selective colour",
    ValueSupplier { HueRangeEffect.create(model.preFilter, 0f, 30f, 50f, 0f, -100f) },
    Parameters.HUE, Parameters.TOLERANCE, Parameters.HARDNESS, Parameters.SATURATION_OUT) {
    init {
        addParameters(model, HueRangeEffect.HUE, HueRangeEffect.TOLERANCE, HueRangeEffect.HARDNESS, HueRangeEffect.OUTSIDE)
    }
}

/** The picture seen through a coloured filter (warm at first). */
class PreviewFilterView(model: FilterModel) : DelegatedFilter("Colour filter",
    ValueSupplier {
        ColorMatrixEffect.create(model.preFilter, ColorMatrixEffect.IDENTITY, 100f)
            .apply { setParam(ColorMatrixEffect.COLOR, Color.rgb(255, 200, 120)) }
    },
    Parameters.COLOR1A, Parameters.INTENSITY) {
    init {
        addParameters(model, ColorMatrixEffect.COLOR, ColorMatrixEffect.AMOUNT)
    }
}

/** The picture's colours moved to the nearest of the eight colours of three-bit RGB. */
class PaletteAdjustment(model: FilterModel) : DelegatedFilter("Palette",
    ValueSupplier { PaletteMapEffect.create(model.preFilter, EIGHT_COLORS, 100f) },
    Parameters.INTENSITY) {
    init {
        addParameters(model, PaletteMapEffect.AMOUNT)
    }

    companion object {
        private val EIGHT_COLORS = intArrayOf(Color.BLACK, Color.BLUE, Color.GREEN, Color.CYAN, Color.RED, Color.MAGENTA,
            Color.YELLOW, Color.WHITE)
    }
}

/** The picture's saturation: more colourful by its amount, grey at -100. */
class SaturationFilterPanel(model: FilterModel) : DelegatedFilter("Saturation",
    ValueSupplier { ColorMatrixEffect.create(model.preFilter, ColorMatrixEffect.SATURATE, 50f) },
    Parameters.SATURATION) {
    init {
        addParameters(model, ColorMatrixEffect.AMOUNT)
    }
}

/** The hue inside a circle turned (half way round at first), and the hue outside it, with the circle manipulator. */
class CircularManipulationAction(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Circle hue",
    ValueSupplier {
        ColorAdjustFilters.createBrightnessAdjust(model.preFilter, ShapeType.CIRCLE.name, 1f, 0f, 0f, 40f, 0f)
            .apply {
                setParam(Parameters.HUE_SHIFT_IN, 180f)
                setParam(Parameters.HUE_SHIFT_OUT, 0f)
            }
    },
    Parameters.HUE_SHIFT_IN, Parameters.HUE_SHIFT_OUT, Parameters.RADIUS) {
    init {
        addParameters(model, Parameters.HUE_SHIFT_IN, Parameters.HUE_SHIFT_OUT, ColorAdjustFilters.RADIUS)
        addCircleManipulator(fragment)
    }
}

/** Brightness, contrast and saturation inside a circle and outside it (darker at first), with the circle manipulator. */
class CircularShapeTool(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Circle adjust",
    ValueSupplier {
        ColorAdjustFilters.createBrightnessAdjust(model.preFilter, ShapeType.CIRCLE.name, 1f, 0f, 0f, 40f, 0f)
            .apply {
                for (name in ColorAdjustFilters.IN + ColorAdjustFilters.OUT) setParam(name, 0f)
                setParam(Parameters.BRIGHTNESS_OUT, -50f)
            }
    },
    *ColorAdjustFilters.IN.zip(ColorAdjustFilters.OUT).take(3).flatMap { it.toList() }.toTypedArray()) {
    init {
        addParameters(model, *presetNames.toTypedArray())
        addCircleManipulator(fragment)
    }
}

/**
 * The picture changed outside a circle of [shape] with a soft edge: the vignette group's entries,
 * each offering the change its flags name ([unityColorBlackInit]: black at first, [hueAdjust]: the
 * hue, [tint]: a colour, [elementAdjust]: brightness, contrast and saturation), with the circle
 * manipulator on the picture when [autoMainImage] is set.
 */
class ColorAdjustFilter2(model: FilterModel, fragment: FragmentMain, name: String, shape: ShapeType,
                         autoMainImage: Boolean = false, unityColorBlackInit: Boolean = false, hueAdjust: Boolean = false,
                         tint: Boolean = false, elementAdjust: Boolean = false) : DelegatedFilter(name,
    ValueSupplier {
        VignetteEffect.create(model.preFilter, shape.name, 60f, 40f).apply {
            if (unityColorBlackInit) setParam(VignetteEffect.BRIGHTNESS, -100f)
            if (hueAdjust) setParam(VignetteEffect.HUE, 180f)
            if (tint) {
                setParam(VignetteEffect.TINT, Color.BLUE)
                setParam(VignetteEffect.TINT_AMOUNT, 60f)
            }
            if (elementAdjust) setParam(VignetteEffect.SATURATION, -100f)
        }
    },
    *controls(unityColorBlackInit, hueAdjust, tint, elementAdjust).keys.toTypedArray()) {
    init {
        addParameters(model, *controls(unityColorBlackInit, hueAdjust, tint, elementAdjust).values.toTypedArray())
        if (autoMainImage) addCircleManipulator(fragment)
    }

    companion object {
        /** The kinds of the controls the flags name, each with the effect argument it sets. */
        private fun controls(black: Boolean, hue: Boolean, tint: Boolean, elements: Boolean): Map<String, String> {
            val controls = linkedMapOf(Parameters.RADIUS to PixelEffect.RADIUS, Parameters.FALLOFF to VignetteEffect.FALLOFF)
            if (black || elements) controls[Parameters.BRIGHTNESS_OUT] = VignetteEffect.BRIGHTNESS
            if (hue) controls[Parameters.HUE_SHIFT_OUT] = VignetteEffect.HUE
            if (tint) {
                controls[Parameters.COLOR1A] = VignetteEffect.TINT
                controls[Parameters.INTENSITY] = VignetteEffect.TINT_AMOUNT
            }
            if (elements) {
                controls[Parameters.CONTRAST_OUT] = VignetteEffect.CONTRAST
                controls[Parameters.SATURATION_OUT] = VignetteEffect.SATURATION
            }
            return controls
        }
    }
}

/** A darkening vignette whose circle a drag moves and a pinch sizes, with the circle manipulator. */
class ScaleAndPanTask(model: FilterModel, fragment: FragmentMain) : DelegatedFilter("Vignette",
    ValueSupplier {
        VignetteEffect.create(model.preFilter, ShapeType.FALLOFF_CIRCLE.name, 60f, 40f)
            .apply { setParam(VignetteEffect.BRIGHTNESS, -60f) }
    },
    Parameters.RADIUS, Parameters.FALLOFF, Parameters.BRIGHTNESS_OUT) {
    init {
        addParameters(model, PixelEffect.RADIUS, VignetteEffect.FALLOFF, VignetteEffect.BRIGHTNESS)
        addCircleManipulator(fragment)
        addScaling(FragmentMain.DisplayMode.ScaleAndPanShape, arrayOf(PixelEffect.RADIUS), true)
    }
}
