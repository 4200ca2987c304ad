/*
 * Wraps a FilterModel in a DelegatedFilter built from a decoded value, a supplier over the model's
 * preFilter and two values from Parameters.Utils; the init block then decodes more of encodedChars
 * and links this filter to the model.
 */
package app.blur

import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.coroutines.jvm.internal.Boxing
import app.util.FileUtils
import app.util.ValueSupplier
import welsaren.effect.ProgramFilter
import welsaren.effect3.PatternGenerator
import welsaren.effect3.Dispatcher
import welsaren.effect5.IntensityFilter
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The lambda reads model.preFilter only when the supplier is invoked.
 */
class ImageFilterTask(
    model: FilterModel
) : DelegatedFilter(
    IntensityFilter.Codec.decode(encodedChars, 6, 6, DECODE_KEY),
    ValueSupplier { ProgramFilter.create(model.preFilter, 10.0f) },
    *arrayOf(Boxing.`_۬ۜ۠`(Parameters.Utils), DisplayImageOptions.`_۫ۚۨ`(Parameters.Utils))
) {
    companion object {
        /**
         * The argument pairs used with this array, (6,6), (12,6), (18,4) and (22,9), chain: each
         * pair's sum is the next pair's first value, and the last sum, 31, equals the array's
         * size.
         */
        private val encodedChars: ShortArray = shortArrayOf(
            4306, -22375, -22373, -22384, -22383, -22376, -22361, -22375, -22373, -22373, -22400, -22372, -22394, -22379, -22384, -22371, -22399, -22393, -22400, -22372, -22371, -22393, -22384, -22379, -22375, -22396, -22383, -22374, -22371, -22374, -22381
        )

        // Key used to decode the slices of encodedChars.
        private const val DECODE_KEY = 43252
    }
    // Runs after the superclass constructor, so the filter is built before linking.
    init {
        val firstKey = FileUtils.decode(encodedChars, 12, 6, DECODE_KEY)
        // Used by both calls below.
        val secondKey = androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedChars, 18, 4, DECODE_KEY)
        // Link the model to this filter under the decoded keys.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, secondKey)
        Dispatcher.Binder.bind(this, model, PatternGenerator.Codec.decode(encodedChars, 22, 9, DECODE_KEY), secondKey)
    }
}
