/*
 * Builds the colorize menu group: one MenuEntry with a decoded title, the colors icon, a localized
 * tip and sixteen filter entries. All entries share the one FilterModel passed in, and five of
 * them also get the fragment.
 */
package app.editor.groups

import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import app.usage.FilterModel
import app.editor.image.menu.FilterEntry
import app.filter2.MenuEntry
import app.filter.color.PaletteAdjustment
import app.filter.color.PaletteFilterEffect
import app.filter.color.ColorRangeFilter
import app.filter.color.SelectiveColorFilter
import app.filter.color.PreviewFilterView
import app.filter.color.ViewHost
import app.filter.color.FilterPresenter
import app.editor.image.menu.colors.ColorMatrixProgram
import app.filter.color.ColorAdjustFilter
import app.filter.color.TritoneFilter
import app.filter.color.SaturationFilterPanel
import app.filter.color.CircularManipulationAction
import app.filter.color.CircularShapeTool
import app.filter.color.FilterLoadTask
import app.editor.image.menu.colors.HueSaturationFilter
import app.filter.color.HueRangeFilter

/**
 * Each instance builds new entry objects. The spread operator passes the array to the vararg
 * parameter in the listed order. The tip string is read from the fragment's resources while the
 * object is being built.
 */
class ColorizeGroup(model: FilterModel, fragment: FragmentMain) : MenuEntry(
    androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_TEXT, 14, 5, TEXT_KEY),
    R.drawable.ic_colors2,
    fragment.getString(R.string.tip_colorize_group),
    *arrayOf<FilterEntry>(
        PaletteFilterEffect(model),
        ColorRangeFilter(model),
        SelectiveColorFilter(model),
        PreviewFilterView(model),
        ViewHost(model, fragment),
        FilterPresenter(model),
        ColorMatrixProgram(model),
        PaletteAdjustment(model),
        ColorAdjustFilter(model),
        TritoneFilter(model),
        SaturationFilterPanel(model),
        CircularManipulationAction(model, fragment),
        CircularShapeTool(model, fragment),
        FilterLoadTask(model, fragment),
        HueSaturationFilter(model),
        HueRangeFilter(model),
    )
) {
    /**
     * The title is a slice with start 14 and length 5. Since 14 + 5 = 19, which is the array size,
     * the slice ends on the last element.
     */
    companion object {
        // Encoded text, decoded at runtime from fixed offsets with TEXT_KEY.
        private val ENCODED_TEXT = shortArrayOf(
            993, 6171, 6169, 6162, 6163, 6170, 6160, 6148, 6167, 6161, 6171, 6163, 6168,
            6146, 6197, 6169, 6170, 6169, 6148
        )
        /**
         * The title decode takes this key together with ENCODED_TEXT, so change the two together.
         */
        private const val TEXT_KEY = 6262
    }
}
