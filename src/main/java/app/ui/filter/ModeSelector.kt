package app.ui.filter

import app.filter.color.addParameters
import app.filter2.LocusHandler
import app.manipulator.GlitchEffect
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

/**
 * The glitch groups' mode entry, which the first commit names and has nowhere: the picture glitched
 * in the mode chosen (bands slid sideways, red and blue parted, or both, [GlitchEffect]), a locus
 * entry as ModePickerFragment beside it.
 */
class ModeSelector(model: FilterModel, fragment: FragmentMain) : LocusHandler(model, fragment, "Glitch modes",
    ValueSupplier { GlitchEffect.create(model.preFilter, 2, 8, 10f, 3f, 0f) },
    arrayOf(Parameters.MODE_3, Parameters.INTENSITY, Parameters.COUNT_1_32, Parameters.SEPARATION)) {
    init {
        addParameters(model, GlitchEffect.MODE, GlitchEffect.AMOUNT, GlitchEffect.COUNT, GlitchEffect.SEPARATION)
    }
}
