package app.editor.image.menu.colors

import app.filter.color.ColorMatrixEffect
import app.filter.color.addParameters
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters

/**
 * The colour groups' colour-matrix entry, which the first commit names and has nowhere: the
 * picture through a colour matrix whose red, green and blue rows the controls strengthen or weaken
 * (the kinds RED, GREEN and BLUE, as the channel entry beside it lists them).
 */
class ColorMatrixProgram(model: FilterModel) : DelegatedFilter("Colour matrix",
    ValueSupplier { ColorMatrixEffect.create(model.preFilter, ColorMatrixEffect.IDENTITY, 100f) },
    Parameters.RED, Parameters.GREEN, Parameters.BLUE) {
    init {
        addParameters(model, ColorMatrixEffect.RED, ColorMatrixEffect.GREEN, ColorMatrixEffect.BLUE)
    }
}
