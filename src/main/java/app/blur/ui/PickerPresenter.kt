/*
 * Builds a filter that hands its parameters to DelegatedFilter through a supplier, and registers
 * itself with PatternEffect.Factory when constructed. The label and two attach arguments are
 * slices of one shared table, decoded with KEY.
 */
package app.blur.ui

import app.bookmarks.EffectParams
import welsaren.effect5.BlendFilter
import app.effects.glow.GlowEffect
import app.filter.PatternEffect
import welsaren.program2.FilterProgram2
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

/**
 * Only companion functions feed the superclass call, because instance members do not exist until
 * DelegatedFilter's constructor has finished.
 */
class PickerPresenter(model: FilterModel, fragment: FragmentMain) :
    DelegatedFilter(
        label(),
        asSupplier(model),
        *arrayOf(FilterProgram2.Finisher.keyOf(Parameters.Utils))
    ) {

    init {
        // The init block runs after the superclass constructor, so attach gets an already-built
        // filter. It reads slices at offset 30 (length 9) and offset 39 (length 4).
        PatternEffect.Factory.attach(
            this,
            model,
            GlowEffect.Codec.decode(keys, 30, 9, KEY),
            com.solrerex.app.R.decodeText(keys, 39, 4, KEY)
        )
    }

    companion object {
        // Encoded string table; entries are decoded by offset and length with KEY.
        private val keys = shortArrayOf(
            1301, -21374, -21376, -21365, -21366, -21373, -21367, -21347, -21362,
            -21368, -21374, -21366, -21375, -21349, -21336, -21362, -21350, -21348, -21348, -21370, -21362, -21375,
            -21297, -21331, -21373, -21350, -21347, -21297, -21283, -21313, -21370, -21375, -21349, -21366, -21375,
            -21348, -21370, -21349, -21354, -21349, -21369, -21370, -21348
        )

        private const val KEY = 44271

        private fun asSupplier(model: FilterModel): ValueSupplier<EffectParams?> {
            return object : ValueSupplier<EffectParams?> {
                /**
                 * Each eval reads model.preFilter at call time, so later changes to the model are
                 * seen.
                 */
                override fun eval(): EffectParams? {
                    return BlendFilter.create(
                        model.preFilter,
                        5.0f
                    )
                }

            }
        }

        /**
         * Decodes the 16 entries starting at offset 14.
         */
        private fun label() = androidx.drawerlayout.R.string.`_۟ۥ۟`(keys, 14, 16, KEY)

    }


}
