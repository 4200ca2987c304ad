package app.core.editor.menu.distortion

import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters
import welsaren.program.DistortionEffect

/**
 * The distortion group's option, which the first commit names and has nowhere: the first commit's
 * DistortionEffect over the model's pre-filter with its colour bleed, the distortion of the colours
 * that the group's tip names. Its arguments' names are hidden strings, so it lists its kinds only.
 */
class DistortionOption(model: FilterModel) : DelegatedFilter("Distortion",
    ValueSupplier { DistortionEffect.create(model.preFilter, 20f, 1f, 1f, 0f, 0f, 0.5f) },
    Parameters.INTENSITY, Parameters.DISTORTION, Parameters.SCALE, Parameters.DISPERSION)
