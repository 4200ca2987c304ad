/*
 * Builds a color filter on DelegatedFilter from a value taken from ENCODED, a params supplier and
 * four channel entries, then in init passes the model and more values from ENCODED to setup calls,
 * with sharedName used by two of them.
 */
package app.filter.color

import com.solrerex.prozs.ui.Parameters

import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt

import app.util.ValueSupplier
import app.bookmarks.EffectParams
import welsaren.effect.IntensityBlendProgram
import welsaren.effect3.Dispatcher
import welsaren.program3.ColorBlendFilter
import app.usage.FilterModel
import app.filter2.DelegatedFilter

class ColorChannelFilter(model: FilterModel)
    : DelegatedFilter(
        androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 6, 15, KEY),
        object : ValueSupplier<EffectParams> {
            override fun eval(): EffectParams {
                // Reads model.preFilter on every eval call, so each result reflects whatever that
                // property holds at the moment of the call.
                return IntensityBlendProgram.create(
                        model.preFilter, 100.0f, 0.0f, 20.0f, 100.0f, IntensityBlendProgram.NORMALIZED)
            }
        },
        *arrayOf(
                ColorBlendFilter.Keys.channelKey(Parameters.Utils),
                Parameters.Utils.RED,
                Parameters.Utils.GREEN,
                Parameters.Utils.BLUE))
{
    init {
        // The start and length pairs 6/15, 21/9, 30/4 and 34/5 follow each other without overlap
        // and end at index 38, the last of ENCODED's 39 entries.
        val primaryName = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 21, 9, KEY)
        val sharedName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 30, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, primaryName, sharedName)
        Dispatcher.Bindings.bind(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 34, 5, KEY), sharedName)
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded string data, decoded with KEY
        private val ENCODED = shortArrayOf(7900, -22382, -22384, -22373, -22374, -22381, -22340, -22377, -22370,
                -22383, -22383, -22374, -22381, -22305, -22382, -22378, -22393, -22305, -22339, -22311, -22360, -22378,
                -22383, -22389, -22374, -22383, -22388, -22378, -22389, -22394, -22389, -22377, -22378, -22388, -22372,
                -22384, -22381, -22384, -22387)

        /**
         * With ENCODED[0] = 7900 the sum is 62410000 + 299843856 - 273592800 = 88661056, which is
         * non-negative, so KEY is 43263.
         */
        private val KEY: Int = ENCODED[0].let { s ->
            if (s * s + 299843856 - 34632 * s >= 0) 43263 else 4053
        }
    }
}
