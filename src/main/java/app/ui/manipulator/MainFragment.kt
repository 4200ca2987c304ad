/*
 * Builds a filter whose effect wraps the model's pre-filter, with its parameter list, controls and
 * window panel all named by slices of one shared table. Each name comes from a decoder call given
 * ENCODED, a start offset, a length and KEY. The super constructor gets the name, the evaluator
 * and the parameters first, and then init registers controls and the panel on the built filter.
 */
package app.ui.manipulator

import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.effects.Effect
import app.effects.composite.Codes
import app.effects.composite.WrappedEffect
import app.effects.layout.PanelBinder
import app.effects.strings.TextTable
import app.effects.support.Controls
import app.effects.support.Labels
import app.effects.support.ParameterNames
import app.effects.tables.KeyTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import common.Evaluator
import common.Texts
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * lastParameter is spread as the final name, after the seven values taken from Parameters.Utils.
 */
class MainFragment private constructor(model: FilterModel, lastParameter: String) : DelegatedFilter(
    Labels.Codec.decode(ENCODED, 18, 8, KEY),
    object : Evaluator<Effect?> {
        /**
         * A new effect is created on each eval call from the model's current preFilter, with the
         * fixed values 20.0f and 3.0f.
         */
        override fun eval(): Effect? = WrappedEffect.create(model.preFilter, 20.0f, 3.0f)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        ParameterNames.Lookup.readName(Parameters.Utils),
        Parameters.Utils.DISPERSION,
        Parameters.Utils.VIGNETTING,
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        lastParameter
    )
) {

    // The last parameter name is decoded once and reused after the controls are registered.
    constructor(model: FilterModel) : this(model, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 6, 12, KEY))

    init {
        // The name and the group come from slices 26–30 and 31–34; each of the seven registrations
        // below reuses this one group.
        val firstName = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 26, 5, KEY)
        val group = Texts.Codec.decode(ENCODED, 31, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, group)
        // The two binder calls are mixed in a fixed order, and their slices run back to back from
        // offset 35 up to 84.
        Controls.Binder.bindParameter(this, model, UIntKt.`_ۨ۟۬`(ENCODED, 35, 9, KEY), group)
        Controls.Binder.bindParameter(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 44, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, KeyTable.Reader.read(ENCODED, 50, 10, KEY), group)
        Controls.Binder.bindParameter(this, model, TextTable.Reader.read(ENCODED, 60, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, com.solrerex.app.R.Codec.decode(ENCODED, 70, 10, KEY), group
        )
        Controls.Binder.bindParameter(this, model, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 80, 5, KEY), group)
        // Sets up FragmentMain.Panel.Window with four more slices and the flag true, before attach
        // below targets the same panel.
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.Panel.Window,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 85, 7, KEY),
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 92, 7, KEY),
            true,
            com.solrerex.app.R.decode(ENCODED, 99, 11, KEY),
            ContractBuilderKt.`_ۚۙۗ`(ENCODED, 110, 11, KEY)
        )
        // The single name here is slice 121–131, which ends exactly at the table's 132nd and last
        // entry.
        PanelBinder.Helper.attach(
            this, FragmentMain.Panel.Window, arrayOf(Codes.Reader.read(ENCODED, 121, 11, KEY)), true
        )
        // Runs after all controls and the panel are set up, with the lastParameter that also
        // closed the super constructor's list.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(lastParameter))
    }

    // KEY's test equals -(s - 18621)², because 18621 is half of 37242 and 18621² is 346741641, so
    // it is never positive and KEY is 2156 for any first entry; no Int product overflows for a
    // Short s.
    companion object {
        // Encoded text table read by the decoders with an offset, a length and KEY.
        private val ENCODED = shortArrayOf(
            855, 2049, 2051, 2056, 2057, 2048, 2049, 2051, 2074, 2057, 2093, 2050, 2056,
            2111, 2063, 2061, 2048, 2057, 2095, 2061, 2073, 2079, 2072, 2053, 2063, 2079, 2076, 2052, 2061, 2079, 2057,
            2072, 2052, 2053, 2079, 2053, 2050, 2072, 2057, 2050, 2079, 2053, 2072, 2069, 2078, 2061, 2050, 2056, 2051,
            2049, 2078, 2057, 2059, 2073, 2048, 2061, 2078, 2053, 2072, 2069, 2056, 2053, 2079, 2076, 2057, 2078, 2079,
            2053, 2051, 2050, 2074, 2053, 2059, 2050, 2057, 2072, 2072, 2053, 2050, 2059, 2063, 2051, 2048, 2051, 2078,
            2049, 2051, 2056, 2057, 2048, 2099, 2068, 2049, 2051, 2056, 2057, 2048, 2099, 2069, 2049, 2051, 2056, 2057,
            2048, 2099, 2079, 2063, 2061, 2048, 2057, 2049, 2051, 2056, 2057, 2048, 2099, 2061, 2050, 2059, 2048, 2057,
            2049, 2051, 2056, 2057, 2048, 2099, 2079, 2063, 2061, 2048, 2057
        )

        // Key passed to the decoders, derived from the table's first entry.
        private val KEY: Int = ENCODED[0].toInt().let { s ->
            if (37242 * s - (s * s + 346741641) <= 0) 2156 else 21200
        }
    }
}
