/*
 * Builds a delegated filter whose effect parameters come from a shadow filter over the model's
 * pre-filter, then registers its grouped parameters and its translation and scaling controls.
 * Every name is rebuilt at run time by decode from slices of one short array.
 */
package app.filter.model

import app.bookmarks.EffectParams
import app.effects.glow.ShadowFilter
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

class StatePage constructor(model: FilterModel) :
    DelegatedFilter(
        decode(18, 7),
        object : ValueSupplier<EffectParams?> {
            /**
             * Each eval call builds a fresh result from model.preFilter as it is at that moment,
             * not as it was at construction.
             */
            override fun eval(): EffectParams {
                return ShadowFilter.create(model.preFilter, -0x1000000)
            }
        },
        *arrayOf<String>(
            Parameters.Utils.getMODE(),
            Parameters.Utils.getMODE(),
            Parameters.Utils.getMODE(),
            Parameters.Utils.getMODE(),
            decode(6, 12)
        )
    ) {

    // All seven parameters share one group name. The slice at start 6 is both listed in the
    // constructor and hidden below, so it stays registered but is not shown.
    init {
        val group = decode(34, 4)
        addParameter(model, decode(25, 9), group)
        addParameter(model, decode(38, 5), group)
        addParameter(model, decode(43, 5), group)
        addParameter(model, decode(48, 4), group)
        addParameter(model, decode(52, 9), group)
        addParameter(model, decode(61, 5), group)
        addParameter(model, decode(66, 4), group)
        add2xTranslation(FragmentMain.DisplayMode.Window, decode(70, 7), decode(77, 7), false)
        addScaling(FragmentMain.DisplayMode.Window, arrayOf<String>(decode(84, 11)), false)
        hideParameters(arrayOf<String>(decode(6, 12)))
    }

    companion object {
        /**
         * Entry 0 only seeds KEY, and text slices begin at index 6. The last slice, decode(84,
         * 11), ends exactly at the 95th and final entry. This field must stay declared before KEY,
         * which reads it while the companion object initializes.
         */
        private val ENCODED = shortArrayOf(
            6169, 32732, 32734, 32725, 32724, 32733, 32732, 32734, 32711,
            32724, 32752, 32735, 32725, 32738, 32722, 32720, 32733, 32724, 32755,
            32720, 32707, 32722, 32734, 32725, 32724, 32728, 32735, 32709, 32724,
            32735, 32706, 32728, 32709, 32712, 32709, 32729, 32728, 32706, 32722,
            32734, 32708, 32735, 32709, 32705, 32729, 32720, 32706, 32724, 32732,
            32734, 32725, 32724, 32709, 32729, 32728, 32722, 32730, 32735, 32724,
            32706, 32706, 32722, 32734, 32733, 32734, 32707, 32726, 32733, 32734,
            32710, 32732, 32734, 32725, 32724, 32733, 32750, 32713, 32732, 32734,
            32725, 32724, 32733, 32750, 32712, 32732, 32734, 32725, 32724, 32733,
            32750, 32706, 32722, 32720, 32733, 32724
        )

        // The key is derived from the first element of ENCODED.
        private val KEY: Int = ENCODED[0].toInt().let { s ->
            if (s * s + 232837081 - s * 30518 >= 0) 32689 else 63925
        }

        // Each character of a stored text is kept XOR-ed with KEY.
        private fun decode(start: Int, length: Int): String =
            String(CharArray(length) { (ENCODED[start + it].toInt() xor KEY).toChar() })
    }
}
