/*
 * Builds a delegated filter whose value supplier wraps the model's pre-filter in a strength filter
 * at 100.0f. The superclass also receives a value built from one slice of encoded and a single
 * parameter name, and the init block then passes this instance and the model to two further calls.
 */
package app.filter.color

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.solrerex.prozs.ui.Parameters
import app.util.ValueSupplier
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.bookmarks.filters.StrengthFilter
import app.bookmarks.params.ParameterNames
import app.filter2.DelegatedFilter

class ModelInitTask(model: FilterModel) : DelegatedFilter(
    com.bumptech.glide.R.style.`_ۢۧۧ`(encoded, 6, 14, KEY),
    ModelInitTask.evaluator(model),
    *arrayOf(ParameterNames.Lookup.nameOf(Parameters.Utils))) {

    companion object {

        private fun evaluator(model: FilterModel) = object : ValueSupplier<EffectParams?> {

            // A new StrengthFilter is built on every call, from whatever preFilter the model holds
            // at that moment.
            override fun eval(): EffectParams? {
                return StrengthFilter.create(model.preFilter, 100.0f, androidx.fragment.R.style.`_ۧۖۢ`(54, 182, 18))
            }
        }

        /**
         * Holds 33 entries; the slices read later (6 to 19, 20 to 28, 29 to 32) run back to back
         * to its last index.
         */
        private val encoded: ShortArray = shortArrayOf(828, -2760, -2758, -2767, -2768, -2759, -2811, -2768, -2777,
            -2762, -2768, -2779, -2783, -2784, -2764, -2759, -2699, -2793, -2701, -2814, -2756, -2757, -2783, -2768,
            -2757, -2778, -2756, -2783, -2772, -2783, -2755, -2756, -2778)

        // Key for decoding the entries of [encoded], derived from its first element.
        private val KEY: Int = run {
            // This works because encoded is declared above KEY, so it is already set when this
            // block runs.
            val seed = encoded[0].toInt()
            val mixed = seed + 17753
            if (seed * 71012 - mixed * mixed <= 0) 62805 else 32549
        }
    }

    init {
        val first = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 20, 9, KEY)
        val second = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 29, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, second)
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }
}
