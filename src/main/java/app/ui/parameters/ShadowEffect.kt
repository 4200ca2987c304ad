package app.ui.parameters

import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters

/**
 * The distortion group's shadow entry, which the first commit names and has nowhere: the effect of
 * the same name over the model's pre-filter, with the values filter3's ModelPreFilter gives it
 * ([app.effects.program.ShadowEffect]). Its arguments' names are hidden strings, so it lists its
 * kinds only.
 */
class ShadowEffect(model: FilterModel) : DelegatedFilter("Shadow",
    ValueSupplier { app.effects.program.ShadowEffect.create(model.preFilter, 20f, 1f, 1f) },
    Parameters.INTENSITY, Parameters.DISTORTION, Parameters.SCALE)
