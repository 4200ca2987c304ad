/*
 * Builds one filter menu entry on top of DelegatedFilter, with a name, a lazily built tunable
 * filter, and a list of values taken from Parameters.Utils. The constructor hands these to the
 * superclass. The init block then registers nine parameters that share one category, adds a toggle
 * and a group to FragmentMain.Section.Window, and finishes with a call that takes extraName. Every
 * text value is decoded from ENCODED by a call that takes the table, a start offset, a length and
 * KEY.
 */
package app.effects

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.filter.Controls
import app.filter.Filter
import app.filter.layout.Layouts
import app.filter.params.ParamSetup
import app.filter.params.ParamText
import app.filter.text.TextSource
import app.filter.tunable.TunableFilter
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import common.Labels
import common.Producer
import io.reactivex.parallel.ParallelFlowable

/**
 * The superclass gets the name from slice 18–23, a Producer that defers building the filter, and
 * eight spread vararg values that end with extraName.
 */
class EffectMenu private constructor(model: FilterModel, extraName: String) : DelegatedFilter(
    com.solrerex.app.R.or.decode(ENCODED, 18, 5, KEY),
    object : Producer<Filter> {
        /**
         * Each call reads model.preFilter at that moment and passes it to TunableFilter.create
         * with fixed numbers. The !! makes eval throw NullPointerException if create returns null.
         */
        override fun eval(): Filter =
            TunableFilter.create(model.preFilter, 50.0f, 10.0f, 4.0f, 0.0f, 100.0f, 100.0f)!!
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        Parameters.Utils.DISTORTION,
        Labels.utilsLabel(Parameters.Utils),
        ParamText.Lookup.utilsName(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        Parameters.Utils.PIXELATION,
        Parameters.Utils.PERTURBATION,
        extraName
    )
) {

    // Supplies extraName from slice 6–18, so callers only need a FilterModel.
    constructor(model: FilterModel) : this(model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 6, 12, KEY))

    // Runs after the DelegatedFilter constructor, so the parameters, toggle and group below are
    // added to an already initialised filter.
    init {
        val firstName = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 23, 5, KEY)
        // Shared by every parameter registered below
        val category = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 28, 4, KEY)
        // Nine registrations mix two helpers, and all pass the same model and category. Their
        // names come from back-to-back slices, for example 23+5=28 and 32+11=43. Changing one
        // length shifts every later offset.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(ENCODED, 32, 11, KEY), category)
        ParamSetup.Binder.addParam(this, model, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 43, 10, KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextSource.Decoder.decode(ENCODED, 53, 9, KEY), category)
        ParamSetup.Binder.addParam(this, model, ParallelFlowable.`ۥۥۧ`(ENCODED, 62, 10, KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(ENCODED, 72, 6, KEY), category)
        ParamSetup.Binder.addParam(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 78, 6, KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 84, 12, KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Layouts.Builder.decode(ENCODED, 96, 10, KEY), category)

        // The toggle's three texts use slices 106, 113 and 120, with lengths 7, 7 and 11.
        Controls.Builder.addToggle(
            this,
            FragmentMain.Section.Window,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 106, 7, KEY),
            GifHeader.`_۠ۜۡ`(ENCODED, 113, 7, KEY),
            true,
            ParallelFlowable.`ۥۥۧ`(ENCODED, 120, 11, KEY)
        )
        // Adds a group holding one name, from slice 131–142, which ends exactly at the table's
        // last element.
        Layouts.Builder.addGroup(
            this,
            FragmentMain.Section.Window,
            arrayOf(Controls.Builder.decode(ENCODED, 131, 11, KEY)),
            true
        )
        // Done last, after every parameter and control exists, passing extraName in a one-element
        // array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraName))
    }

    companion object {
        /**
         * Given to every decode call in this class, together with the offset and length of the
         * slice being read.
         */
        private const val KEY = 10052

        // Encoded string table; each entry is decoded where it is used
        private val ENCODED = shortArrayOf(5261, 10025, 10027, 10016, 10017, 10024, 10025, 10027, 10034, 10017, 9989,
            10026, 10016, 10007, 10023, 10021, 10024, 10017, 9991, 10017, 10024, 10024, 10039, 10036, 10028, 10021,
            10039, 10017, 10032, 10028, 10029, 10039, 10034, 10021, 10038, 10029, 10021, 10022, 10029, 10024, 10029,
            10032, 10045, 10038, 10017, 10019, 10033, 10024, 10021, 10038, 10029, 10032, 10045, 10029, 10026, 10032,
            10017, 10026, 10039, 10029, 10032, 10045, 10016, 10029, 10039, 10032, 10027, 10038, 10032, 10029, 10027,
            10026, 10038, 10021, 10026, 10016, 10027, 10025, 10038, 10021, 10016, 10029, 10033, 10039, 10036, 10017,
            10038, 10032, 10033, 10038, 10022, 10021, 10032, 10029, 10027, 10026, 10036, 10029, 10044, 10017, 10024,
            10021, 10032, 10029, 10027, 10026, 10025, 10027, 10016, 10017, 10024, 10011, 10044, 10025, 10027, 10016,
            10017, 10024, 10011, 10045, 10025, 10027, 10016, 10017, 10024, 10011, 10039, 10023, 10021, 10024, 10017,
            10025, 10027, 10016, 10017, 10024, 10011, 10039, 10023, 10021, 10024, 10017)
    }
}
