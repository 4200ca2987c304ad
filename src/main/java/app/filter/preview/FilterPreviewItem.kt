/*
 * Builds a preview filter item from a FilterModel by handing DelegatedFilter a decoded name, a
 * supplier that wraps the model's preFilter, and a fixed list of further strings. Every string
 * comes from the shared ENCODED table. The constructor draws on it with KEY, and getPreviewFilter
 * draws on it with PREVIEW_KEY. The init block then runs in a fixed order: it links model entries,
 * adds options for the three DisplayMode values, registers the item with FilterRegistry, and
 * finishes with one call on this. getPreviewFilter starts from the filter obtained through
 * FilterSupport.Ops.sourceOf(this), sets fixed values on it and returns it.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

import app.core.util.FilterRegistry
import app.core.util.FilterSupport
import app.util.ValueSupplier
import app.core.render.base.FilterOptions
import app.core.render.base.GlFilter
import app.core.render.base.ext.TextCodec
import app.core.render.base.ext.UtilNames
import app.core.render.base.params.FloatParams
import app.core.render.base.params.ModelParams
import app.core.render.base.shape.FilterWrapper
import app.core.render.base.shape.ShapeStrings
import app.core.render.base.queue.QueueStrings
import app.core.render.base.task.TaskStrings
import app.core.render.base.values.Values
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The constructor slices run back to back through the table, since each call's start plus count
 * gives the next start (6+12=18, 18+17=35, 35+13=48, 48+11=59). The decode helper differs from
 * call to call, but every call takes the same table and key.
 */
class FilterPreviewItem(model: FilterModel) :
        DelegatedFilter(
            Values.Ops.decode(ENCODED, 48, 11, KEY),
            object : ValueSupplier<GlFilter> {
                /**
                 * The object captures model and reads model.preFilter only when eval runs, not
                 * when the constructor runs. FilterWrapper.create is called with the same fixed
                 * numbers on every evaluation.
                 */
                override fun eval(): GlFilter =
                    FilterWrapper.create(model.preFilter, 0.0f, 0.0f, 1.0f, 30.0f, 20)
            },
            *arrayOf(
                Values.Ops.nameOf(Parameters.Utils),
                FragmentManager.FragmentLifecycleCallbacks.`_ۢۨ۬`(Parameters.Utils),
                UIntKt.`_ۤۜۡ`(Parameters.Utils),
                UtilNames.Ops.nameOf(Parameters.Utils),
                FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
                GifHeader.`_۠ۜۡ`(ENCODED, 6, 12, KEY),
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 18, 17, KEY),
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 35, 13, KEY)
            )
        ) {

    // This block runs after the DelegatedFilter constructor has finished, so each helper below
    // receives this already built with its name, supplier and string list.
    init {
        // Unlike section, firstName is used by a single binding, so a change here affects only the
        // call that follows.
        val firstName = IntentCompat.`_۟ۖۙ`(ENCODED, 59, 6, KEY)
        // Second argument shared by all model bindings below
        val section = QueueStrings.Ops.decode(ENCODED, 65, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ShapeStrings.Ops.decode(ENCODED, 69, 9, KEY), section)
        // These two calls go through ModelParams.Ops.bind, while the other four use the drawable
        // helper; all six take the same this, model and section arguments.
        ModelParams.Ops.bind(this, model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 78, 5, KEY), section)
        ModelParams.Ops.bind(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 83, 12, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TaskStrings.Ops.decode(ENCODED, 95, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FloatParams.Ops.decode(ENCODED, 100, 12, KEY), section)

        // ModelRotation gets its entry first, and the next line then attaches shapeOption to the
        // same mode. ScaleAndPanShape and Window follow the same add-then-attach pairing.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.DisplayMode.ModelRotation,
            FilterRegistry.decode(ENCODED, 112, 10, KEY),
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 122, 10, KEY)
        )
        // shapeOption is decoded once and attached to both ModelRotation and ScaleAndPanShape, so
        // editing this slice changes both modes.
        val shapeOption = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 132, 11, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ModelRotation, arrayOf(shapeOption), true)

        FilterSupport.Ops.addOption(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 143, 7, KEY),
            TextCodec.Ops.decode(ENCODED, 150, 7, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.ScaleAndPanShape, arrayOf(shapeOption), true)

        // Window is added as a toggle with the value true, and it gets its own string (179, 10)
        // rather than shapeOption.
        FilterOptions.Ops.addToggle(
            this,
            FragmentMain.DisplayMode.Window,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 157, 6, KEY),
            FilterSupport.Ops.decode(ENCODED, 163, 6, KEY),
            true,
            Boxing.`_ۜۡ۫`(ENCODED, 169, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 179, 10, KEY)),
            true
        )

        // This registration uses the same slice (35, 13) that is also the last entry in the
        // constructor's string list.
        FilterRegistry.register(this, arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 35, 13, KEY)))
        // This call comes last, after all bindings, options and the registration above.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Each call builds on the filter returned by sourceOf(this) and sets four values: 0.1f and
    // 2.1f are boxed through Values.Ops.boxFloat, while -0.4f and 20.0f go through the integer
    // helper. The slices continue contiguously from 190 (190, 200, 210, 220, 229) and are all read
    // with PREVIEW_KEY.
    override fun getPreviewFilter(): GlFilter? {
        val filter = ContractBuilderKt.`_ۗۨۜ`(FilterSupport.Ops.sourceOf(this))
        FloatParams.Ops.set(
            filter,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 190, 10, PREVIEW_KEY),
            Values.Ops.boxFloat(0.1f)
        )
        GifHeader.`_۬ۢ۬`(
            filter,
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 200, 10, PREVIEW_KEY),
            androidx.viewpager.R.integer.`_ۢۖۘ`(-0.4f)
        )
        FloatParams.Ops.set(filter, WheelOptions.`ۥۜ۠`(ENCODED, 210, 10, PREVIEW_KEY), Values.Ops.boxFloat(2.1f))
        FloatParams.Ops.set(
            filter,
            FloatParams.Ops.decode(ENCODED, 220, 9, PREVIEW_KEY),
            androidx.viewpager.R.integer.`_ۢۖۘ`(20.0f)
        )
        // This final call on the filter takes only a decoded string, and the same filter instance
        // is then returned.
        WheelOptions.`_ۙۚ۫`(filter, ModelParams.Ops.decode(ENCODED, 229, 4, PREVIEW_KEY))
        return filter
    }

    // The keys and the table are created once for the class and are shared by every
    // FilterPreviewItem.
    companion object {
        // Key for the strings read in the constructor
        private const val KEY = 5710

        // Key for the strings read in getPreviewFilter
        private const val PREVIEW_KEY = 33375

        // Encoded string table, read through the decode helpers with the keys above
        private val ENCODED = shortArrayOf(4573, 5667, 5665, 5674, 5675, 5666, 5667, 5665, 5688, 5675, 5647, 5664,
            5674, 5661, 5677, 5679, 5666, 5675, 5667, 5665, 5688, 5675, 5647, 5664, 5674, 5661, 5677, 5679, 5666, 5675,
            5661, 5670, 5679, 5694, 5675, 5667, 5665, 5674, 5675, 5666, 5660, 5665, 5690, 5679, 5690, 5671, 5665, 5664,
            5658, 5665, 5694, 5665, 5666, 5665, 5673, 5687, 5742, 5757, 5642, 5693, 5665, 5691, 5692, 5677, 5675, 5690,
            5670, 5671, 5693, 5671, 5664, 5690, 5675, 5664, 5693, 5671, 5690, 5687, 5677, 5665, 5691, 5664, 5690, 5677,
            5665, 5666, 5665, 5692, 5649, 5693, 5677, 5670, 5675, 5667, 5675, 5694, 5670, 5679, 5693, 5675, 5679, 5693,
            5694, 5675, 5677, 5690, 5649, 5692, 5679, 5690, 5671, 5665, 5692, 5665, 5690, 5679, 5690, 5671, 5665, 5664,
            5649, 5686, 5692, 5665, 5690, 5679, 5690, 5671, 5665, 5664, 5649, 5687, 5667, 5665, 5674, 5675, 5666, 5649,
            5693, 5677, 5679, 5666, 5675, 5667, 5665, 5674, 5675, 5666, 5649, 5686, 5667, 5665, 5674, 5675, 5666, 5649,
            5687, 5688, 5671, 5675, 5689, 5649, 5686, 5688, 5671, 5675, 5689, 5649, 5687, 5688, 5671, 5675, 5689, 5649,
            5693, 5677, 5679, 5666, 5675, 5688, 5671, 5675, 5689, 5649, 5693, 5677, 5679, 5666, 5675, 6323, -32211,
            -32208, -32213, -32194, -32213, -32202, -32208, -32207, -32256, -32217, -32211, -32208, -32213, -32194,
            -32213, -32202, -32208, -32207, -32256, -32218, -32215, -32202, -32198, -32216, -32256, -32212, -32196,
            -32194, -32205, -32198, -32202, -32207, -32213, -32198, -32207, -32212, -32202, -32213, -32218, -32209,
            -32211, -32198, -32215)
    }
}
