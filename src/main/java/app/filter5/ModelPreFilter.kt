/*
 * Builds a delegated filter whose value supplier reads the model's pre-filter on every eval and
 * wraps it with a count of 200, within a 1 to 10000 count range. The init block then hands the
 * same model and a shared key to two binding calls.
 */
package app.filter5

import androidx.core.app.NotificationCompat
import app.bookmarks.EffectParams
import app.core.render.effect.count.CountedParams
import app.filter.PatternEffect
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.Parameters

class ModelPreFilter(model: FilterModel) : DelegatedFilter(
        TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 6, 11, STRING_KEY),
        object : ValueSupplier<EffectParams> {
            override fun eval(): EffectParams {
                val preFilter = model.preFilter
                // The pre-filter is read on each eval call rather than captured once, so later
                // changes to the model's pre-filter reach the filter; the cast assumes
                // createWithCount returns an EffectParams.
                return CountedParams.createWithCount(preFilter, 200) as EffectParams
            }
        },
        Parameters.Utils.COUNT_1_10000)
{
    init {
        val firstKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 17, 9, STRING_KEY)
        // sharedKey is obtained once and reused by both binding calls below.
        val sharedKey = NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 26, 4, STRING_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, sharedKey)
        PatternEffect.Factory.bind(
                this,
                model,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 30, 5, STRING_KEY),
                sharedKey)
    }

    companion object {
        // Key for decoding the string table below at runtime.
        private const val STRING_KEY = 52278

        // Encoded string table; decoded by offset and length.
        private val ENCODED_STRINGS = shortArrayOf(8831, -13221, -13223, -13230, -13229, -13222, -13214, -13244, -13217,
                -13225, -13224, -13231, -13245, -13222, -13225, -13246, -13229, -13217, -13246, -13229, -13244, -13225,
                -13246, -13217, -13223, -13224, -13246, -13218, -13217, -13243, -13227, -13223, -13245, -13224, -13246)
    }
}
