/*
 * Defines a filter built on DelegatedFilter whose evaluator is made from the model's preFilter on
 * each eval call. The constructor passes a decoded name, that supplier and one more argument to
 * the superclass. The init block then runs two further calls on the built instance, passing the
 * model and two more decoded strings.
 */
package app.prefilter

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.bookmarks.ProgramEvaluator
import app.core.image.effect.EffectTable
import app.core.image.effect.text.TextTable
import app.core.image.effect.wrapper.EvaluatorWrapper
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters

class PreFilterTask(model: FilterModel) :
    DelegatedFilter(
        TextTable.Decoder.decode(ENCODED_STRINGS, 6, 15, STRING_KEY),
        object : ValueSupplier<ProgramEvaluator> {
            /**
             * Reads model.preFilter when eval runs rather than at construction, and wraps it anew
             * on every call.
             */
            override fun eval(): ProgramEvaluator {
                return EvaluatorWrapper.create(model.preFilter)
            }
        },
        *arrayOf(FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils)),
    ) {

    // Runs after the superclass constructor, so both calls receive this filter already set up.
    init {
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 21, 12, STRING_KEY),
            EffectTable.Decoder.decode(ENCODED_STRINGS, 33, 4, STRING_KEY),
        )
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded string table; each string is decoded at runtime from an offset and length.
        private val ENCODED_STRINGS = shortArrayOf(
            3448, -16854, -16856, -16861, -16862, -16853, -16881, -16856, -16846,
            -16864, -16849, -16793, -16877, -16843, -16858, -16855, -16844, -16863, -16856, -16843, -16854, -16858,
            -16844, -16841, -16862, -16860, -16845, -16872, -16843, -16858, -16845, -16850, -16856, -16845, -16849,
            -16850, -16844,
        )

        /**
         * Shared by every decode call here; the slices used are indices 6–20, 21–32 and 33–36 of
         * the 37-entry table.
         */
        private const val STRING_KEY = 48711
    }
}
