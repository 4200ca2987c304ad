/*
 * Builds a colorize menu group with the same icon, tip and sixteen filter entries as
 * ColorizeGroup. Here ColorRangeFilter and SelectiveColorFilter come before PaletteFilterEffect,
 * and the other thirteen entries keep the same order. Every entry shares the given FilterModel.
 * The title is decoded from this class's own short array and key.
 */
package app.editor.groups

import androidx.core.content.IntentCompat
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import app.usage.FilterModel
import app.editor.image.menu.FilterEntry
import app.filter2.MenuEntry
import app.filter.color.PaletteAdjustment
import app.filter.color.FilterPresenter
import app.filter.color.PaletteFilterEffect
import app.filter.color.TritoneFilter
import app.filter.color.ColorRangeFilter
import app.filter.color.SelectiveColorFilter
import app.filter.color.CircularManipulationAction
import app.filter.color.FilterLoadTask
import app.filter.color.CircularShapeTool
import app.filter.color.SaturationFilterPanel
import app.filter.color.ColorAdjustFilter
import app.editor.image.menu.colors.ColorMatrixProgram
import app.filter.color.ViewHost
import app.editor.image.menu.colors.HueSaturationFilter
import app.filter.color.HueRangeFilter
import app.filter.color.PreviewFilterView

/**
 * Only the first three entries differ in position from ColorizeGroup, so an edit to one list
 * usually needs the same edit in the other. The tip is resolved from the fragment at construction.
 */
class ColorizeMixGroup(model: FilterModel, fragment: FragmentMain) : MenuEntry(
    IntentCompat.`_۟ۖۙ`(ENCODED_TEXT, 14, 5, TEXT_KEY),
    R.drawable.ic_colors2,
    fragment.getString(R.string.tip_colorize_group),
    *arrayOf<FilterEntry>(
        ColorRangeFilter(model),
        SelectiveColorFilter(model),
        PaletteFilterEffect(model),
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
     * The array has 19 values and the title slice covers indices 14 to 18, so the slice ends on
     * the final element.
     */
    companion object {
        // Encoded text, decoded at runtime from fixed offsets with TEXT_KEY.
        private val ENCODED_TEXT = shortArrayOf(
            9996, 3159, 3157, 3166, 3167, 3158, 3164, 3144, 3163, 3165, 3159, 3167,
            3156, 3150, 3193, 3157, 3158, 3157, 3144
        )
        /**
         * This key goes only with this class's ENCODED_TEXT, and the two differ from
         * ColorizeGroup's pair.
         */
        private const val TEXT_KEY = 3130
    }
}
