/*
 * Builds a delegated filter with a name taken from an encoded table and an EffectParams supplier
 * tied to the model's preFilter, then registers the new instance with FilterRegistry.
 */
package app.blur.ui

import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import app.effects.glow.GlowEffect
import welsaren.effect.ProgramFilter as SolrerexProgram
import app.bookmarks.registry.FilterRegistry
import app.usage.FilterModel
import app.util.StringCodec
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

class FilterFragmentInitializer(model: FilterModel, fragment: FragmentMain) :
    DelegatedFilter(
        StringCodec.decode(ENCODED, 14, 16, KEY), object : ValueSupplier<EffectParams?> {
            /**
             * Reads model.preFilter on each call rather than once at construction, so each call
             * sees its current value; the second argument is fixed at 1.0f.
             */
            override fun eval(): EffectParams? {
                return SolrerexProgram.create(
                    model.preFilter,
                    1.0f
                )
            }
        },
        *arrayOf(GlowEffect.parameterKey(Parameters.Utils))
    ) {

    // The three table slices are contiguous: the name takes entries 14–29, these take 30–38 and
    // 39–42, ending exactly at the table's 43rd entry.
    init {
        FilterRegistry.register(
            this,
            model,
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 30, 9, KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 39, 4, KEY)
        )
    }

    companion object {
        // Encoded string table; each entry is read by offset and length with KEY.
        private val ENCODED = shortArrayOf(
            4358, 13823, 13821, 13814, 13815, 13822, 13812, 13792, 13811, 13813, 13823,
            13815, 13820, 13798, 13781, 13811, 13799, 13793, 13793, 13819, 13811, 13820, 13746, 13776, 13822, 13799,
            13792, 13746, 13731, 13762, 13819, 13820, 13798, 13815, 13820, 13793, 13819, 13798, 13803, 13798, 13818,
            13819, 13793
        )

        /**
         * All three reads use this same key.
         */
        private const val KEY = 13714
    }
}
