/*
 * Builds a filter screen on top of DelegatedFilter from a FilterModel. The constructor passes in a
 * supplier that wraps the model's pre-filter in a TransformFilter, along with parameter keys and
 * colours from Parameters.Utils. The init block binds a run of model parameters into one shared
 * group. It then registers the rotation, scale-and-pan and window sections and finishes with two
 * calls on this. getPreviewFilter builds its own filter and sets fixed values on it. Labels and
 * names come from offset-and-length slices of ENCODED, read with KEY for the constructor and init
 * and with PREVIEW_KEY for the preview.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.filter2.DelegatedFilter
import app.core.filter.lib.FilterSetup
import app.core.filter.lib.GlFilter
import app.core.filter.lib.color.ColorKeys
import app.core.filter.lib.keys.UtilsKeys
import app.core.filter.lib.names.NameKeys
import app.core.filter.lib.params.FloatParams
import app.core.filter.lib.params.ModelParams
import app.core.filter.lib.transform.TransformFilter
import app.core.filter.lib.ui.SectionControls
import app.usage.FilterModel
import app.core.util.FilterNames
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The string arguments read the ranges 48 to 60, 6 to 18, 18 to 35 and 35 to 48 of ENCODED, so the
 * constructor covers offsets 6 through 59.
 */
class PreviewFilterScreen(model: FilterModel) : DelegatedFilter(
    androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 48, 12, KEY),
    object : ValueSupplier<GlFilter> {
        /**
         * model is captured rather than copied, so each eval call reads model.preFilter as it is
         * at that moment and passes it to TransformFilter.create with the fixed arguments 0, 0 and
         * 1.
         */
        override fun eval(): GlFilter = TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
    },
    ColorKeys.Lookup.parameterName(Parameters.Utils),
    UtilsKeys.Lookup.parameterName(Parameters.Utils),
    GifHeader.`_ۗۥۗ`(Parameters.Utils),
    NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
    ModelParams.Binder.parameterName(Parameters.Utils),
    NameKeys.Lookup.parameterName(Parameters.Utils),
    FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
    Parameters.Utils.OBJECT_COLOR,
    Parameters.Utils.GLOW_COLOR,
    Parameters.Utils.BACKGROUND_COLOR,
    androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 6, 12, KEY),
    CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 18, 17, KEY),
    MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 35, 13, KEY)
) {

    // The slices here run back to back under PREVIEW_KEY: 242 plus 10 is 252, plus 10 is 262, plus
    // 10 is 272, and the last covers 272 to 276.
    override fun getPreviewFilter(): GlFilter {
        val filter = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
        // The value 0.1 is stored under the name from the first preview slice, on the same filter
        // object that is returned below.
        FloatParams.Setter.set(
            filter,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 242, 10, PREVIEW_KEY),
            0.1f
        )
        // Passes -0.4 for the slice at 252, with the same argument order as the
        // FloatParams.Setter.set calls on either side.
        GifHeader.`_۬ۢ۬`(filter, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 252, 10, PREVIEW_KEY), -0.4f)
        FloatParams.Setter.set(
            filter,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 262, 10, PREVIEW_KEY),
            2.1f
        )
        // Unlike the three calls above, this one takes only the filter and a four-element slice,
        // with no number.
        WheelOptions.`_ۙۚ۫`(filter, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 272, 4, PREVIEW_KEY))
        // Returns the object built at the top, carrying every value set on it in the steps above.
        return filter
    }

    // Runs after DelegatedFilter's constructor has taken the arguments above, so this can already
    // be passed as a receiver to each call.
    init {
        // Model-bound parameters, all placed in the same group
        val firstParameter = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 60, 6, KEY)
        // The group is decoded once and reused, so all eleven binding calls below share the same
        // group value.
        val group = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 66, 4, KEY)
        // The slices run back to back from 60: 60+6 is 66 for the group, then 70, 75, 84, 94, 100,
        // 109, 121, 131, 136, 148 and 153.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstParameter, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 70, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FilterNames.decode(ENCODED, 75, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 84, 10, KEY), group)
        // Three of the eleven bindings go through ModelParams.Binder.bind; the other eight use the
        // same arguments in the same order through a different call.
        ModelParams.Binder.bind(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 94, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, GifHeader.`_۠ۜۡ`(ENCODED, 100, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(ENCODED, 109, 12, KEY), group)
        ModelParams.Binder.bind(this, model, FilterSetup.Controls.decode(ENCODED, 121, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FloatParams.Setter.decode(ENCODED, 131, 5, KEY), group)
        ModelParams.Binder.bind(this, model, FilterSetup.Controls.decode(ENCODED, 136, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 148, 5, KEY), group)

        // The label covers 153 to 163, and the fourth argument below covers 163 to 173.
        val rotationLabel = com.solrerex.app.R.decoder.decode(ENCODED, 153, 10, KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Section.ModelRotation,
            rotationLabel,
            SectionControls.Registrar.decode(ENCODED, 163, 10, KEY)
        )

        // The same parameter is shown under both the rotation and the scale/pan sections
        val rotationParameter = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 173, 11, KEY)
        // rotationParameter covers 173 to 184 and is registered as a one-element array with the
        // flag set to true.
        SectionControls.Registrar.register(this, FragmentMain.Section.ModelRotation, arrayOf(rotationParameter), true)

        // The label, the parameter and the extra value come from adjacent slices: 184 to 191, 191
        // to 198 and 198 to 209.
        val scaleLabel = SimpleArrayMap.`ۥۥۗ`(ENCODED, 184, 7, KEY)
        val scaleParameter = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 191, 7, KEY)
        val scaleExtra = TextDelegate.`ۥ۠ۘ`(ENCODED, 198, 11, KEY)
        // This call passes false in the flag position, whereas the window control below passes
        // true.
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Section.ScaleAndPanShape, scaleLabel, scaleParameter, false, scaleExtra)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Section.ScaleAndPanShape,
            arrayOf(rotationParameter),
            true
        )

        // The window slices continue from 209: 209 to 215, then 215 to 221, then 221 to 231, and
        // the array below covers 231 to 241.
        val windowLabel = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 209, 6, KEY)
        val windowParameter = MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 215, 6, KEY)
        FilterSetup.Controls.addControl(
            this,
            FragmentMain.Section.Window,
            windowLabel,
            windowParameter,
            true,
            UIntKt.`_ۨ۟۬`(ENCODED, 221, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Section.Window,
            arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 231, 10, KEY)),
            true
        )

        // This reuses the range 18 to 35, the same slice the constructor reads, so both places
        // decode identical input.
        FilterNames.markNames(this, arrayOf(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 18, 17, KEY)))
        // Comes last, after every section and binding has been registered on this.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Keys for the encoded strings in ENCODED
        private const val KEY = 7975
        /**
         * PREVIEW_KEY is used only by the slices read in getPreviewFilter.
         */
        private const val PREVIEW_KEY = 10353

        /**
         * Callers index this array with an offset and a length, so any edit that shifts its
         * elements moves every slice that lies after the changed position.
         */
        private val ENCODED = shortArrayOf(
            5492, 8010, 8008, 8003, 8002, 8011, 8010, 8008, 8017, 8002, 8038, 8009,
            8003, 8052, 8004, 8006, 8011, 8002, 8010, 8008, 8017, 8002, 8038, 8009, 8003, 8052, 8004, 8006, 8011, 8002,
            8052, 8015, 8006, 8023, 8002, 8010, 8008, 8003, 8002, 8011, 8053, 8008, 8019, 8006, 8019, 8014, 8008, 8009,
            8042, 8002, 8019, 8006, 8005, 8006, 8011, 8011, 8020, 7943, 7956, 8035, 8020, 8008, 8018, 8021, 8004, 8002,
            8019, 8015, 8014, 8020, 8004, 8008, 8018, 8009, 8019, 8014, 8009, 8019, 8002, 8009, 8020, 8014, 8019, 8030,
            8021, 8002, 8000, 8018, 8011, 8006, 8021, 8014, 8019, 8030, 8021, 8006, 8009, 8003, 8008, 8010, 8019, 8015,
            8014, 8004, 8012, 8009, 8002, 8020, 8020, 8021, 8002, 8001, 8011, 8002, 8004, 8019, 8014, 8017, 8014, 8019,
            8030, 8005, 8006, 8004, 8012, 8000, 8021, 8008, 8018, 8009, 8003, 8023, 8015, 8006, 8020, 8002, 8006, 8020,
            8023, 8002, 8004, 8019, 8056, 8021, 8006, 8019, 8014, 8008, 8004, 8008, 8011, 8008, 8021, 8021, 8008, 8019,
            8006, 8019, 8014, 8008, 8009, 8056, 8031, 8021, 8008, 8019, 8006, 8019, 8014, 8008, 8009, 8056, 8030, 8010,
            8008, 8003, 8002, 8011, 8056, 8020, 8004, 8006, 8011, 8002, 8010, 8008, 8003, 8002, 8011, 8056, 8031, 8010,
            8008, 8003, 8002, 8011, 8056, 8030, 8010, 8008, 8003, 8002, 8011, 8056, 8020, 8004, 8006, 8011, 8002, 8017,
            8014, 8002, 8016, 8056, 8031, 8017, 8014, 8002, 8016, 8056, 8030, 8017, 8014, 8002, 8016, 8056, 8020, 8004,
            8006, 8011, 8002, 8017, 8014, 8002, 8016, 8056, 8020, 8004, 8006, 8011, 8002, 6963, 10243, 10270, 10245,
            10256, 10245, 10264, 10270, 10271, 10286, 10249, 10243, 10270, 10245, 10256, 10245, 10264, 10270, 10271,
            10286, 10248, 10247, 10264, 10260, 10246, 10286, 10242, 10258, 10256, 10269, 10260, 10241, 10243, 10260,
            10247
        )
    }
}
