/*
 * Builds the vignette menu group from four ColorAdjustFilter2 entries and one ScaleAndPanTask. All
 * five share the FilterModel and fragment. Each ColorAdjustFilter2 uses ShapeType.FALLOFF_CIRCLE
 * with autoMainImage on, and differs only in its title and in one extra flag: unityColorBlackInit,
 * hueAdjust, tint or elementAdjust. The group title and all four entry titles are decoded from one
 * short array with one key.
 */
package app.editor.groups

import androidx.fragment.app.FragmentManager
import com.solrerex.prozs.R
import com.solrerex.prozs.ui.FragmentMain
import app.editor.image.render.color.TextCodec
import app.effects.glow.ShapeType
import app.usage.FilterModel
import app.editor.image.menu.FilterEntry
import app.filter2.MenuEntry
import app.filter.color.ColorAdjustFilter2
import app.filter.color.ScaleAndPanTask

/**
 * The slices are contiguous: 14+10=24, 24+8=32, 32+10=42 and 42+3=45, and the group title covers
 * 45+8=53. So together they run from index 14 to the end of the 53-value array, and changing any
 * length shifts the starts that follow.
 */
class VignetteGroup(model: FilterModel, fragment: FragmentMain) : MenuEntry(
    com.solrerex.app.R.`_ۖۛۨ`(ENCODED_TEXT, 45, 8, TEXT_KEY),
    R.drawable.ic_vignette,
    fragment.getString(R.string.tip_vignette_group),
    *arrayOf<FilterEntry>(
        ColorAdjustFilter2(model, fragment, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_TEXT, 14, 10, TEXT_KEY), ShapeType.FALLOFF_CIRCLE, autoMainImage = true, unityColorBlackInit = true),
        ColorAdjustFilter2(model, fragment, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_TEXT, 24, 8, TEXT_KEY), ShapeType.FALLOFF_CIRCLE, autoMainImage = true, hueAdjust = true),
        ColorAdjustFilter2(model, fragment, com.solrerex.app.R.`_ۖۛۨ`(ENCODED_TEXT, 32, 10, TEXT_KEY), ShapeType.FALLOFF_CIRCLE, autoMainImage = true, tint = true),
        ColorAdjustFilter2(model, fragment, TextCodec.Decoder.decode(ENCODED_TEXT, 42, 3, TEXT_KEY), ShapeType.FALLOFF_CIRCLE, autoMainImage = true, elementAdjust = true),
        ScaleAndPanTask(model, fragment),
    )
) {
    /**
     * All five slices in this class index into this array, so any edit to its values or length
     * affects every title.
     */
    companion object {
        // Encoded text, decoded at runtime from fixed offsets with TEXT_KEY.
        private val ENCODED_TEXT = shortArrayOf(
            4847, -14667, -14665, -14660, -14659, -14668, -14658, -14678, -14663,
            -14657, -14667, -14659, -14666, -14676, -14694, -14678, -14671, -14657, -14672, -14676, -14666, -14659,
            -14677, -14677, -14693, -14665, -14666, -14676, -14678, -14663, -14677, -14676, -14709, -14663, -14676,
            -14675, -14678, -14663, -14676, -14671, -14665, -14666, -14704, -14675, -14659, -14706, -14671, -14657,
            -14666, -14659, -14676, -14676, -14659
        )
        /**
         * All five decode calls pass this same key.
         */
        private const val TEXT_KEY = 50904
    }
}
