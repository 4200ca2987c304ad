/*
 * Sets up a LocusHandler subclass whose filter comes from a supplier wrapping the model's
 * preFilter in a RangedFilter. Every string it passes comes from a decode call on the shared
 * ENCODED array with an offset, a length and KEY. The offset and length pairs tile the array in
 * order, for example 61 and 5 followed by 66 and 4, and the last pair, 114 and 11, ends at the
 * array's size of 125. The superclass constructor gets the name, the supplier and the parameter
 * array first, and then init binds values to the model and registers display entries and one key.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.contracts.ContractBuilderKt
import app.core.ImageFilter
import app.core.StringCodec
import app.core.display.DisplayOptions
import app.core.effect.EffectStrings
import app.core.effect.ParameterLink
import app.core.effect.RangedFilter
import app.core.support.ParameterNames
import app.core.support.TextCodec
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.HandlerUtils
import app.util.ValueSupplier

/**
 * The first and third parameter entries are read straight from Parameters.Utils, and the other
 * five come from helper calls.
 */
class ParameterFragment(model: FilterModel, framgent: FragmentMain) : LocusHandler(
    model,
    framgent,
    MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 43, 18, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * model.preFilter is read each time eval runs, so the filter follows the model's current
         * preFilter rather than the one present at construction.
         */
        override fun eval(): ImageFilter = RangedFilter.create(model.preFilter, 0.1f, 1.0f)
    },
    arrayOf(
        Parameters.Utils.COUNT_1_10000,
        DisplayImageOptions.`_ۨۜۦ`(Parameters.Utils),
        Parameters.Utils.LENGTH,
        HandlerUtils.readParameterName(Parameters.Utils),
        ParameterNames.Reader.read(Parameters.Utils),
        StringCodec.Decoder.decode(ENCODED, 14, 12, KEY),
        ContractBuilderKt.`_ۚۙۗ`(ENCODED, 26, 17, KEY)
    )
) {

    // All five bind calls share value, which is decoded once from the slice at 66 of length 4.
    // Four of them go through one helper, and the call for the slice at 82 goes through
    // ParameterLink.Binder.
    init {
        val firstName = EffectStrings.Decoder.decode(ENCODED, 61, 5, KEY)
        val value = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 66, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextCodec.Decoder.decode(ENCODED, 70, 5, KEY), value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, HandlerUtils.decode(ENCODED, 75, 7, KEY), value)
        ParameterLink.Binder.bind(this, model, StringCodec.Decoder.decode(ENCODED, 82, 6, KEY), value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.Codec.decode(ENCODED, 88, 12, KEY), value)
        // Both display registrations use Window mode and false. This one passes two decoded
        // strings, and the next one wraps a single string in an array.
        DisplayImageOptions.`_ۚۨۡ`(
            this,
            FragmentMain.DisplayMode.Window,
            SimpleArrayMap.`ۥۥۗ`(ENCODED, 100, 7, KEY),
            R.decode(ENCODED, 107, 7, KEY),
            false
        )
        DisplayOptions.Registrar.register(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 114, 11, KEY)),
            false
        )
        // This is the same call on the same slice (14, length 12) as the sixth parameter entry, so
        // the registered key equals that entry.
        HandlerUtils.registerKeys(this, arrayOf(StringCodec.Decoder.decode(ENCODED, 14, 12, KEY)))
    }

    companion object {
        /**
         * Element 0, 7340, seeds KEY. The test below equals (seed − 9507) squared, which is
         * 4,695,889 here, so KEY is 64790.
         */
        private val ENCODED: ShortArray = shortArrayOf(
            7340, -645, -647, -654, -653, -646, -656, -668, -649, -645, -655, -653,
            -648, -670, -645, -647, -672, -653, -681, -648, -654, -699, -651, -649, -646, -653, -645, -647, -672, -653,
            -681, -648, -654, -699, -651, -649, -646, -653, -678, -647, -651, -669, -667, -699, -670, -668, -653, -649,
            -643, -711, -673, -648, -670, -653, -668, -666, -647, -646, -649, -670, -653, -666, -642, -649, -667, -653,
            -670, -642, -641, -667, -651, -647, -669, -648, -670, -652, -649, -646, -649, -648, -651, -653, -646, -653,
            -648, -655, -670, -642, -649, -667, -666, -653, -651, -670, -695, -668, -649, -670, -641, -647, -645, -647,
            -654, -653, -646, -695, -658, -645, -647, -654, -653, -646, -695, -657, -645, -647, -654, -653, -646, -695,
            -667, -651, -649, -646, -653
        )

        // Key for decoding the strings above, derived from the first element
        private val KEY: Int = ENCODED[0].let { seed ->
            if (seed * seed + 90383049 - seed * 19014 >= 0) 64790 else 14292
        }
    }
}
