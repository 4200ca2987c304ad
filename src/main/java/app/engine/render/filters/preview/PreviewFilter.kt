/*
 * Defines an image filter whose working filter is built on demand from the model's pre-filter, and
 * which adds a fixed set of parameters and controls when it is constructed. Every name it passes
 * on is read from the shared `encoded` array by offset and length. Slices read while the filter is
 * being built use KEY, and slices read by getPreviewFilter use PREVIEW_KEY. The init block runs
 * after the superclass constructor, so all parameter and control registration acts on the already
 * initialised delegate. getPreviewFilter takes the base filter, sets three named float values on
 * it, binds one input to it and returns that same object.
 */
package app.engine.render.filters.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.engine.render.core.Controls
import app.engine.render.core.ImageFilter
import app.engine.render.core.compose.ComposedFilter
import app.engine.render.core.compose.Layers
import app.engine.render.core.params.Bindings
import app.engine.render.core.params.Uniforms
import app.engine.render.core.support.Inputs
import app.engine.render.core.support.Lookup
import app.engine.render.core.support.Names
import app.engine.render.core.text.Labels
import app.engine.render.core.text.TextFormat
import app.engine.render.core.values.Boxes
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.engine.util.Accessors
import app.util.ValueSupplier
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The superclass receives a name decoded from the 13-element slice at offset 48, a supplier for
 * the working filter, and eight extra values; the last three come from the back-to-back slices 6
 * to 17, 18 to 34 and 35 to 47.
 */
class PreviewFilter(model: FilterModel) :
    DelegatedFilter(
        Boxing.`_ۜۡ۫`(encoded, 48, 13, KEY),
        object : ValueSupplier<ImageFilter> {
            /**
             * The supplier captures the constructor's model, so model.preFilter is read only when
             * eval runs, not during construction.
             */
            override fun eval(): ImageFilter = buildPreview(model)
        },
        *arrayOf(
            TextFormat.Bridge.nameOf(Parameters.Utils),
            androidx.viewpager.R.integer.`_ۢ۬ۧ`(Parameters.Utils),
            androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
            Names.Bridge.nameOf(Parameters.Utils),
            FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
            TextFormat.Bridge.decode(encoded, 6, 12, KEY),
            Layers.Bridge.decode(encoded, 18, 17, KEY),
            IntentCompat.`_۟ۖۙ`(encoded, 35, 13, KEY)
        )
    ) {

    companion object {

        /**
         * The slices read with KEY follow each other without gaps from offset 6 to 190. The
         * PREVIEW_KEY slices follow each other from 192 to 225. Any change to an offset or length
         * must stay aligned with the data stored here.
         */
        private val encoded = shortArrayOf(
            8860, 16780, 16782, 16773, 16772, 16781, 16780, 16782, 16791, 16772, 16800, 16783, 16773, 16818, 16770, 16768, 16781, 16772, 16780, 16782, 16791, 16772, 16800, 16783, 16773, 16818, 16770, 16768, 16781, 16772, 16818, 16777, 16768, 16785, 16772, 16780, 16782, 16773, 16772, 16781, 16819, 16782, 16789, 16768, 16789, 16776, 16782, 16783, 16812, 16768, 16783, 16773, 16772, 16781, 16771, 16787, 16782, 16789, 16833, 16850, 16805, 16786, 16782, 16788, 16787, 16770, 16772, 16789, 16777, 16776, 16786, 16770, 16782, 16788, 16783, 16789, 16776, 16783, 16789, 16772, 16783, 16786, 16776, 16789, 16792, 16787, 16772, 16775, 16781, 16772, 16770, 16789, 16776, 16791, 16776, 16789, 16792, 16785, 16777, 16768, 16786, 16772, 16768, 16786, 16785, 16772, 16770, 16789, 16830, 16787, 16768, 16789, 16776, 16782, 16787, 16782, 16789, 16768, 16789, 16776, 16782, 16783, 16830, 16793, 16787, 16782, 16789, 16768, 16789, 16776, 16782, 16783, 16830, 16792, 16780, 16782, 16773, 16772, 16781, 16830, 16786, 16770, 16768, 16781, 16772, 16780, 16782, 16773, 16772, 16781, 16830, 16793, 16780, 16782, 16773, 16772, 16781, 16830, 16792, 16791, 16776, 16772, 16790, 16830, 16793, 16791, 16776, 16772, 16790, 16830, 16792, 16791, 16776, 16772, 16790, 16830, 16786, 16770, 16768, 16781, 16772, 16791, 16776, 16772, 16790, 16830, 16786, 16770, 16768, 16781, 16772, 5493, 21494, 21483, 21488, 21477, 21488, 21485, 21483, 21482, 21467, 21500, 21494, 21483, 21488, 21477, 21488, 21485, 21483, 21482, 21467, 21501, 21490, 21485, 21473, 21491, 21467, 21495, 21479, 21477, 21480, 21473, 21492, 21494, 21473, 21490
        )

        // Key for the strings decoded while the filter is constructed.
        private const val KEY = 16865

        // Key for the strings decoded in getPreviewFilter.
        private const val PREVIEW_KEY = 21380

        /**
         * Wraps the model's pre-filter, passing the fixed arguments 0, 0 and 1. It is reached only
         * through the supplier handed to the superclass.
         */
        private fun buildPreview(model: FilterModel): ImageFilter =
            ComposedFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)
    }

    // Each call applies the same three float values, 0.1, -0.4 and 2.1, and the same input binding
    // again to the current base filter. The object it returns is that base filter, not a copy.
    override fun getPreviewFilter(): ImageFilter? {
        val filter = Boxing.`_ۖۛۙ`(Accessors.Bridge.baseFilter(this))
        // The value names are 10-element slices at offsets 192, 202 and 212. This first value is
        // set through a different call than the two setFloat calls below.
        GifHeader.`_۬ۢ۬`(
            filter,
            androidx.lifecycle.R.`_۬ۦ۬`(encoded, 192, 10, PREVIEW_KEY),
            androidx.viewpager.R.integer.`_ۢۖۘ`(0.1f)
        )
        Uniforms.Bridge.setFloat(filter, Controls.Bridge.decode(encoded, 202, 10, PREVIEW_KEY), Boxes.Bridge.boxFloat(-0.4f))
        Uniforms.Bridge.setFloat(
            filter,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 212, 10, PREVIEW_KEY),
            Boxes.Bridge.boxFloat(2.1f)
        )
        // The 4-element slice at 222 is the last PREVIEW_KEY slice and names the bound input.
        Inputs.Bridge.bindInput(filter, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encoded, 222, 4, PREVIEW_KEY))
        return filter
    }

    init {
        val paramName = PathInterpolatorCompat.`_ۤۜۜ`(encoded, 61, 6, KEY)
        // This single group is shared by all six model parameters registered below, including the
        // one that goes through bindParam.
        val group = R.decode(encoded, 67, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, paramName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(encoded, 71, 5, KEY), group)
        val bindName = com.bumptech.glide.R.style.`_ۢۧۧ`(encoded, 76, 9, KEY)
        Bindings.Bridge.bindParam(this, model, bindName, group)
        val lookupName = Lookup.Bridge.decode(encoded, 85, 12, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, lookupName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 97, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encoded, 102, 12, KEY), group
        )

        // The ModelRotation control takes its two strings from the adjacent slices at 114 and 124.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this, FragmentMain.ControlType.ModelRotation,
            IntentCompat.`_۟ۖۙ`(encoded, 114, 10, KEY),
            Labels.Bridge.decode(encoded, 124, 10, KEY)
        )
        // This parameter name is reused for both the ModelRotation and the ScaleAndPanShape
        // controls, so both receive the same single-element parameter list.
        val controlParam = WheelOptions.`ۥۜ۠`(encoded, 134, 11, KEY)
        Labels.Bridge.addControls(this, FragmentMain.ControlType.ModelRotation, arrayOf(controlParam), true)

        val panLabel = R.Strings.decode(encoded, 145, 7, KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this, FragmentMain.ControlType.ScaleAndPanShape, panLabel,
            ParallelFlowable.`ۥۥۧ`(encoded, 152, 7, KEY)
        )
        Labels.Bridge.addControls(this, FragmentMain.ControlType.ScaleAndPanShape, arrayOf(controlParam), true)

        // The Window control's label, key and extra come from consecutive slices at 159, 165 and
        // 171. Its parameter list comes from the slice at 181.
        val windowLabel = androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 159, 6, KEY)
        val windowKey = ParallelFlowable.`ۥۥۧ`(encoded, 165, 6, KEY)
        val windowExtra = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 171, 10, KEY)
        Controls.Bridge.addControl(this, FragmentMain.ControlType.Window, windowLabel, windowKey, true, windowExtra)
        val windowParam = WheelOptions.`ۥۜ۠`(encoded, 181, 10, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.ControlType.Window, arrayOf(windowParam), true
        )

        // This reads the same slice (offset 18, length 17) as the superclass's seventh extra
        // value, so both places get identical text.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(Layers.Bridge.decode(encoded, 18, 17, KEY)))
        // This call comes last, after every parameter and control has been registered.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

}
