/*
 * Builds a DelegatedFilter whose base gets a name decoded from the companion's DATA table, a
 * supplier that wraps the model's preFilter through AdjustedFilter.create with fixed arguments,
 * and a mixed list of parameter keys. The init block then binds controls to the same model, all
 * sharing one decoded group. It attaches mode, shape and option entries to three FragmentMain
 * panels and ends with two calls on the instance. getPreviewFilter separately derives a filter
 * from the instance's source and sets fixed values on it. Every decoded name is read from DATA by
 * offset and length, using KEY before index 225 and a locally computed key after it.
 */
package app.filter.preview

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.bookmarks.EffectParams
import app.effect.GroupHelper
import app.effect.blend.AdjustedFilter
import app.effect.blend.CodecTables
import app.effect.controls.ControlBinding
import app.effect.controls.SliderSupport
import app.effect.controls.ValueBinding
import app.effect.params.FilterDefaults
import app.effect.params.RenderTables
import app.effect.shapes.ShapeBinding
import app.effect.support.AssetUtils
import app.effect.support.ColorUtils
import app.effect.tools.WidgetAccess
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import base.ModelSupport
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The first constructor argument decodes the slice from 48 to 58. The vararg array mixes keys
 * derived from Parameters.Utils with three decoded strings, and the one at offset 18, length 17 is
 * decoded again near the end of init.
 */
class PreviewFilterProvider(model: FilterModel) : DelegatedFilter(
    RenderTables.Codec.decode(DATA, 48, 11, KEY),
    object : ValueSupplier<EffectParams> {
        override fun eval(): EffectParams {
            // This runs on each eval call, so it reads model.preFilter at that moment rather than
            // at construction. The three numeric arguments are always 0, 0 and 1.
            return AdjustedFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
        }
    },
    *arrayOf(
        FilterDefaults.Keys.parameterKey(Parameters.Utils),
        Parameters.Utils.MODE_0_4095,
        androidx.viewpager.R.integer.`_ۢ۬ۧ`(Parameters.Utils),
        Boxing.`_۬ۜ۠`(Parameters.Utils),
        SliderSupport.Access.parameterKey(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        Parameters.Utils.BACKGROUND_MODE,
        WidgetAccess.Keys.parameterKey(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        R.decode(DATA, 6, 12, KEY),
        R.decode(DATA, 18, 17, KEY),
        AutoCloseableKt.`_ۖ۟ۛ`(DATA, 35, 13, KEY)
    )
) {

    // The decoded slices in this block are contiguous and do not overlap, running from offset 59
    // through 224, so the whole first part of DATA is consumed between the constructor and here.
    init {
        val label = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(DATA, 59, 6, KEY)
        // This is decoded once and passed to every bindParameter and drawable-helper call below,
        // so all those parameters land in one group. Changing it here moves all of them together.
        val group = ValueBinding.Codec.decode(DATA, 65, 4, KEY)
        // Two helpers alternate in this block, and both take the same four arguments: this, the
        // model, a decoded name and the shared group.
        ControlBinding.Links.bindParameter(this, model, label, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ModelSupport.Links.decode(DATA, 69, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(DATA, 74, 4, KEY), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.decode(DATA, 78, 9, KEY), group)
        ControlBinding.Links.bindParameter(this, model, FilterDefaults.Keys.decode(DATA, 87, 12, KEY), group)
        ControlBinding.Links.bindParameter(this, model, AssetUtils.Codec.decode(DATA, 99, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Boxing.`_ۜۡ۫`(DATA, 109, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.lifecycle.R.`_۬ۦ۬`(DATA, 114, 6, KEY), group
        )
        ControlBinding.Links.bindParameter(
            this, model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(DATA, 120, 10, KEY), group
        )
        ControlBinding.Links.bindParameter(this, model, AssetUtils.Codec.decode(DATA, 130, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParallelFlowable.`ۥۥۧ`(DATA, 136, 12, KEY), group)
        // The ModelRotation panel gets two decoded strings here, and then the next call on that
        // same panel receives shapeKey.
        ModelSupport.Links.bindMode(
            this, FragmentMain.Panel.ModelRotation,
            R.Codec.decode(DATA, 148, 10, KEY),
            ColorUtils.Codec.decode(DATA, 158, 10, KEY)
        )
        // This is decoded once and reused for both ModelRotation and ScaleAndPanShape, each time
        // wrapped in a one-element array with the flag true.
        val shapeKey = androidx.vectordrawable.R.layout.`_ۤۚۛ`(DATA, 168, 11, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.ModelRotation, arrayOf(shapeKey), true
        )
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this, FragmentMain.Panel.ScaleAndPanShape,
            ShapeBinding.Codec.decode(DATA, 179, 7, KEY),
            androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 186, 7, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(shapeKey), true
        )
        // The Window option takes three decoded strings and the flag true. The following call
        // gives this panel its own decoded one-element array instead of shapeKey.
        GroupHelper.Links.addOption(
            this, FragmentMain.Panel.Window,
            GroupHelper.Links.decode(DATA, 193, 6, KEY),
            ContractBuilderKt.`_ۚۙۗ`(DATA, 199, 6, KEY),
            true,
            TextDelegate.`ۥ۠ۘ`(DATA, 205, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.Window,
            arrayOf(CodecTables.Codec.decode(DATA, 215, 10, KEY)), true
        )
        // This re-decodes offset 18, length 17, the same string passed in the constructor's key
        // array, so both places name the same entry while DATA and KEY stay unchanged.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(R.decode(DATA, 18, 17, KEY)))
        // This is the final step and takes only the instance, after every binding above has been
        // registered.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    override fun getPreviewFilter(): EffectParams? {
        // Key for the second part of the encoded string table
        val seed = DATA[225].toInt()
        val shifted = seed + 13724
        val sum = seed * seed + 188348176
        // shifted squared minus twice sum reduces to minus (seed − 13724) squared. For the stored
        // seed 297 it is 196588441 − 376872770 = −180284329, which is not positive, so key is
        // 3048.
        val key = if (shifted * shifted - (sum + sum) > 0) 38328 else 3048
        // The filter is obtained from this instance's source on each call and is returned after
        // the three setters and the final call have received it.
        val filter = ContractBuilderKt.`_ۗۨۜ`(ModelSupport.Links.sourceOf(this))
        // The decoded slices here and below cover 226 to 235, 236 to 245, 246 to 255 and 256 to
        // 259. They use the local key rather than KEY, and together they span all of DATA after
        // the seed at 225.
        GifHeader.`_۬ۢ۬`(filter, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(DATA, 226, 10, key), 0.1f)
        SliderSupport.Access.setFloat(filter, Engine.LoadStatus.`_ۛ۠ۗ`(DATA, 236, 10, key), -0.4f)
        SliderSupport.Access.setFloat(filter, ModelSupport.Links.decode(DATA, 246, 10, key), 2.1f)
        WheelOptions.`_ۙۚ۫`(filter, ValueBinding.Codec.decode(DATA, 256, 4, key))
        return filter
    }

    // DATA and KEY are shared by every instance. DATA must stay declared before KEY, because KEY's
    // initializer reads DATA[0] while the companion is being initialized.
    companion object {
        // Encoded string table
        private val DATA = shortArrayOf(9429, -21281, -21283, -21290, -21289, -21282, -21281, -21283, -21308,
            -21289, -21261, -21284, -21290, -21279, -21295, -21293, -21282, -21289, -21281, -21283, -21308, -21289,
            -21261, -21284, -21290, -21279, -21295, -21293, -21282, -21289, -21279, -21286, -21293, -21310, -21289,
            -21281, -21283, -21290, -21289, -21282, -21280, -21283, -21306, -21293, -21306, -21285, -21283, -21284,
            -21253, -21284, -21292, -21285, -21284, -21285, -21306, -21289, -21358, -21375, -21258, -21311, -21283,
            -21305, -21312, -21295, -21289, -21306, -21286, -21285, -21311, -21295, -21283, -21305, -21284, -21306,
            -21281, -21283, -21290, -21289, -21285, -21284, -21306, -21289, -21284, -21311, -21285, -21306, -21301,
            -21312, -21289, -21292, -21282, -21289, -21295, -21306, -21285, -21308, -21285, -21306, -21301, -21296,
            -21293, -21295, -21287, -21291, -21312, -21283, -21305, -21284, -21290, -21310, -21286, -21293, -21311,
            -21289, -21312, -21293, -21290, -21285, -21305, -21311, -21312, -21289, -21291, -21305, -21282, -21293,
            -21312, -21285, -21306, -21301, -21312, -21293, -21284, -21290, -21283, -21281, -21293, -21311, -21310,
            -21289, -21295, -21306, -21267, -21312, -21293, -21306, -21285, -21283, -21312, -21283, -21306, -21293,
            -21306, -21285, -21283, -21284, -21267, -21302, -21312, -21283, -21306, -21293, -21306, -21285, -21283,
            -21284, -21267, -21301, -21281, -21283, -21290, -21289, -21282, -21267, -21311, -21295, -21293, -21282,
            -21289, -21281, -21283, -21290, -21289, -21282, -21267, -21302, -21281, -21283, -21290, -21289, -21282,
            -21267, -21301, -21308, -21285, -21289, -21307, -21267, -21302, -21308, -21285, -21289, -21307, -21267,
            -21301, -21308, -21285, -21289, -21307, -21267, -21311, -21295, -21293, -21282, -21289, -21308, -21285,
            -21289, -21307, -21267, -21311, -21295, -21293, -21282, -21289, 297, 2970, 2951, 2972, 2953, 2972, 2945,
            2951, 2950, 2999, 2960, 2970, 2951, 2972, 2953, 2972, 2945, 2951, 2950, 2999, 2961, 2974, 2945, 2957, 2975,
            2999, 2971, 2955, 2953, 2948, 2957, 2968, 2970, 2957, 2974)

        // Key for the first part of the encoded string table
        private val KEY: Int = run {
            // With seed 9429, next is 9430 and the test becomes 18859 − 88924900, which is
            // negative, so KEY is 44210. In general 2s + 1 − (s + 1)² equals −s², which is never
            // positive for a short seed, so KEY is always 44210.
            val seed = DATA[0].toInt()
            val next = seed + 1
            if (seed * 2 + 1 - next * next <= 0) 44210 else 15557
        }
    }
}
