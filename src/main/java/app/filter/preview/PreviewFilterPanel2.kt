/*
 * Configures a filter panel on top of DelegatedFilter. The constructor hands the base class a
 * decoded name, a supplier that builds EffectParams from the model's preFilter, and a list of
 * twenty parameters. The init block binds many model keys into this filter under two section
 * labels, then adds controls for the ModelRotation, ScaleAndPanShape and Window edit modes.
 * getPreviewFilter starts from a value taken through this filter and sets five entries for the
 * preview. All keys and labels come from fixed slices of STRING_DATA or of the supplier's own
 * array.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.ValueSupplier
import app.util.Texts
import app.util.Controls
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import app.render.RenderContext
import app.render.node.NodeGraph
import app.render.node.NodeInput
import app.render.node.NodeOutput
import app.render.pass.PassChain
import app.render.pass.CompositePass
import app.render.blur.BlurPass
import app.render.value.ValueBox
import app.render.value.ValueRange
import app.render.layer.LayerStack
import app.render.layer.LayerMask
import app.render.texture.TextureCache
import app.render.transform.TransformState

/**
 * The model is only a constructor argument, not a property. It is captured by the supplier's eval
 * and used in init. The twenty base-class parameters are seventeen values taken from
 * Parameters.Utils followed by three decoded strings.
 */
class PreviewFilterPanel2(model: FilterModel) :
        DelegatedFilter(
                GifHeader.`_۠ۜۡ`(STRING_DATA, 48, 7, 62908),
                object : ValueSupplier<EffectParams?> {
                    // Encoded strings of this supplier, decoded on use with key 21956.
                    private val strings = shortArrayOf(9935, 21943, 21931, 21937, 21942, 21927, 21921, 22006, 21927, 21931, 21928, 21931, 21942, 22005, 21936, 21932, 21933, 21927, 21935, 21930, 21921, 21943, 21943, 21923, 21928, 21931, 21939, 21926, 21928, 21937, 21942)

                    /**
                     * Recomputes everything on each call, because derive and create run again
                     * every time and the supplier keeps no result between calls. A change to
                     * model.preFilter is therefore picked up by the next eval.
                     */
                    override fun eval(): EffectParams? {
                        // derived is computed from the model and its preFilter with 25.0f. The
                        // same object is attached to effect twice, under the keys read from slices
                        // 1–7 and 27–30.
                        val derived = Controls.Factory.derive(model, model.preFilter, 25.0f)
                        // The five floats go to create in the order 0.0, 0.0, 1.0, 5.0, 50.0.
                        val effect = CompositePass.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f, 50.0f)
                        androidx.lifecycle.R.`_ۜ۠ۤ`(effect, ValueBox.Factory.decode(strings, 1, 7, 21956), derived)
                        // The five slices used in eval tile the strings array as 1–7, 8–13, 14–22,
                        // 23–26 and 27–30, all read with key 21956. Entry 0 is never read by these
                        // calls.
                        GifHeader.`_۬ۢ۬`(effect, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(strings, 8, 6, 21956), -16777216)
                        // This entry and the next are both set to 0.0f through setValue, whereas
                        // the line above passes an int through a different setter.
                        NodeInput.Setter.setValue(effect, NotificationCompat.`_ۛۚۘ`(strings, 14, 9, 21956), 0.0f)
                        NodeInput.Setter.setValue(effect, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(strings, 23, 4, 21956), 0.0f)
                        com.solrerex.app.R.Links.setInput(effect, LayerStack.Entry.decode(strings, 27, 4, 21956), derived)
                        // Returns the CompositePass result after all five entries have been set on
                        // it.
                        return effect
                    }
                },
                *arrayOf(
                        ValueBox.Factory.parameterName(Parameters.Utils),
                        androidx.viewpager.R.integer.`_ۢ۬ۧ`(Parameters.Utils),
                        NodeGraph.Builder.parameterName(Parameters.Utils),
                        androidx.fragment.R.style.`_ۧۙ۬`(Parameters.Utils),
                        Parameters.Utils.NORMAL_SMOOTHING,
                        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
                        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
                        Parameters.Utils.DEPTH_MAP2,
                        DisplayImageOptions.`_ۛۜۗ`(Parameters.Utils),
                        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
                        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
                        Parameters.Utils.OBJECT_COLOR,
                        UIntKt.`_ۤۜۡ`(Parameters.Utils),
                        androidx.asynclayoutinflater.R.layout.`_۫۠۬`(Parameters.Utils),
                        Texts.parameterName(Parameters.Utils),
                        Parameters.Utils.RESOLUTION_AS_COUNT,
                        Parameters.Utils.BACKGROUND_MODE_EXT,
                        SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 6, 12, 62908),
                        Controls.Factory.decode(STRING_DATA, 18, 17, 62908),
                        androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_DATA, 35, 13, 62908)
                )) {

    // Every binding call below has the same shape (this, model, key, section). The calls alternate
    // between bindParameter and the drawable helper.
    init {
        // firstKey is bound under section. ownSection is bound with itself as both key and
        // section.
        val firstKey = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRING_DATA, 55, 6, 62908)
        val section = AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 61, 4, 62908)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, section)
        val ownSection = NodeOutput.Reader.decode(STRING_DATA, 65, 4, 62908)
        // The only other binding under ownSection is the TextureCache slot key on the next line.
        // Every later binding uses section.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ownSection, ownSection)
        NodeGraph.Builder.bindParameter(this, model, TextureCache.Slot.decode(STRING_DATA, 69, 5, 62908), ownSection)
        // Slices read in init run back to back from offset 74 up to offset 176, each starting
        // where the previous one ends.
        NodeGraph.Builder.bindParameter(this, model, androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 74, 9, 62908), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, NodeInput.Setter.decode(STRING_DATA, 83, 10, 62908), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, LayerStack.Entry.decode(STRING_DATA, 93, 12, 62908), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_DATA, 105, 5, 62908), section)
        NodeGraph.Builder.bindParameter(this, model, NodeGraph.Builder.decode(STRING_DATA, 110, 8, 62908), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Texts.decode(STRING_DATA, 118, 5, 62908), section)
        NodeGraph.Builder.bindParameter(this, model, AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 123, 5, 62908), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, BlurPass.Config.decode(STRING_DATA, 128, 5, 62908), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PassChain.Link.decode(STRING_DATA, 133, 9, 62908), section)
        NodeGraph.Builder.bindParameter(this, model, GifHeader.`_۠ۜۡ`(STRING_DATA, 142, 12, 62908), section)
        NodeGraph.Builder.bindParameter(this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 154, 4, 62908), section)
        NodeGraph.Builder.bindParameter(this, model, BlurPass.Config.decode(STRING_DATA, 158, 7, 62908), section)
        // Last binding: the slice at offset 165 with length 12.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, LayerMask.Source.decode(STRING_DATA, 165, 12, 62908), section)

        // ModelRotation and ScaleAndPanShape are set up the same way. Each first gets a control
        // with two decoded labels, then a second call that passes sharedLabel with true.
        Controls.Factory.addControl(this, FragmentMain.EditMode.ModelRotation,
                SimpleArrayMap.`ۥۥۗ`(STRING_DATA, 177, 10, 62908),
                CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 187, 10, 62908))
        // Decoded once and passed in a one-element array to both modes, so the two modes share
        // this label.
        val sharedLabel = com.solrerex.app.R.decode(STRING_DATA, 197, 11, 62908)
        TransformState.Holder.addControl(this, FragmentMain.EditMode.ModelRotation, arrayOf(sharedLabel), true)
        Controls.Factory.addControl(this, FragmentMain.EditMode.ScaleAndPanShape,
                ContractBuilderKt.`_ۚۙۗ`(STRING_DATA, 208, 7, 62908),
                ValueRange.Bounds.decode(STRING_DATA, 215, 7, 62908))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.EditMode.ScaleAndPanShape, arrayOf(sharedLabel), true)
        // The Window mode is set up differently from the two modes above. It gets one call with
        // windowLabel, a second label, true and a third label, and then a separate call with its
        // own label.
        val windowLabel = TextureCache.Slot.decode(STRING_DATA, 222, 6, 62908)
        RenderContext.Scope.addControl(this, FragmentMain.EditMode.Window, windowLabel,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(STRING_DATA, 228, 6, 62908), true,
                androidx.viewpager.R.integer.`_ۡ۬۟`(STRING_DATA, 234, 10, 62908))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.EditMode.Window,
                arrayOf(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 244, 10, 62908)), true)
        // Uses the same slice (offset 35, length 13) that ends the constructor's parameter list,
        // so both refer to the same decoded string.
        Texts.registerKeys(this, arrayOf(androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_DATA, 35, 13, 62908)))
        // Runs last, after every binding and control in init has been added to this.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Reads from this at call time, so it sees everything bound in init. Its slices use key 62233
    // and cover offsets 255–297. The 62908 slices used elsewhere end at offset 253.
    override fun getPreviewFilter(): EffectParams? {
        val filter = ContractBuilderKt.`_ۗۨۜ`(R.style.`_۬ۧۗ`(this))
        // The values 0.1f and -0.4f are set through setValue. The values 2.1f and 20.0f below go
        // through GifHeader's method with the same (target, key, value) form.
        NodeInput.Setter.setValue(filter, CursorWindowCompat.`_ۗ۠ۨ`(STRING_DATA, 255, 10, 62233), 0.1f)
        NodeInput.Setter.setValue(filter, PassChain.Link.decode(STRING_DATA, 265, 10, 62233), -0.4f)
        GifHeader.`_۬ۢ۬`(filter, NodeGraph.Builder.decode(STRING_DATA, 275, 10, 62233), 2.1f)
        GifHeader.`_۬ۢ۬`(filter, NodeInput.Setter.decode(STRING_DATA, 285, 9, 62233), 20.0f)
        // Passes only a key, without a value, as the last step before the filter is returned.
        WheelOptions.`_ۙۚ۫`(filter, Texts.decode(STRING_DATA, 294, 4, 62233))
        return filter
    }

    // STRING_DATA is read by the constructor, by init and by getPreviewFilter. Each read takes an
    // offset and a length, and the key differs between the preview slices and all the others.
    companion object {
        // Encoded strings of this class; each use decodes a slice with its key.
        private val STRING_DATA = shortArrayOf(8117.toShort(), -2607, -2605, -2600, -2599, -2608, -2607, -2605, -2614, -2599, -2563, -2606, -2600, -2577, -2593, -2595, -2608, -2599, -2607, -2605, -2614, -2599, -2563, -2606, -2600, -2577, -2593, -2595, -2608, -2599, -2577, -2604, -2595, -2612, -2599, -2607, -2605, -2600, -2599, -2608, -2578, -2605, -2616, -2595, -2616, -2603, -2605, -2606, -2575, -2599, -2609, -2604, -2660, -2584, -2674, -2609, -2605, -2615, -2610, -2593, -2599, -2616, -2604, -2603, -2609, -2594, -2608, -2615, -2610, -2600, -2599, -2612, -2616, -2604, -2603, -2606, -2616, -2599, -2606, -2609, -2603, -2616, -2619, -2594, -2595, -2593, -2601, -2597, -2610, -2605, -2615, -2606, -2600, -2593, -2605, -2608, -2605, -2610, -2589, -2609, -2593, -2604, -2599, -2607, -2599, -2593, -2605, -2608, -2605, -2610, -2609, -2612, -2599, -2593, -2615, -2608, -2595, -2610, -2593, -2605, -2615, -2606, -2616, -2597, -2595, -2607, -2607, -2595, -2612, -2604, -2595, -2609, -2599, -2616, -2604, -2603, -2593, -2601, -2606, -2599, -2609, -2609, -2610, -2599, -2598, -2608, -2599, -2593, -2616, -2603, -2614, -2603, -2616, -2619, -2597, -2608, -2605, -2613, -2609, -2604, -2595, -2600, -2605, -2613, -2609, -2595, -2609, -2612, -2599, -2593, -2616, -2589, -2610, -2595, -2616, -2603, -2605, -2610, -2605, -2616, -2595, -2616, -2603, -2605, -2606, -2589, -2620, -2610, -2605, -2616, -2595, -2616, -2603, -2605, -2606, -2589, -2619, -2607, -2605, -2600, -2599, -2608, -2589, -2609, -2593, -2595, -2608, -2599, -2607, -2605, -2600, -2599, -2608, -2589, -2620, -2607, -2605, -2600, -2599, -2608, -2589, -2619, -2614, -2603, -2599, -2613, -2589, -2620, -2614, -2603, -2599, -2613, -2589, -2619, -2614, -2603, -2599, -2613, -2589, -2609, -2593, -2595, -2608, -2599, -2614, -2603, -2599, -2613, -2589, -2609, -2593, -2595, -2608, -2599, 6963.toShort(), -3221, -3210, -3219, -3208, -3219, -3216, -3210, -3209, -3258, -3231, -3221, -3210, -3219, -3208, -3219, -3216, -3210, -3209, -3258, -3232, -3217, -3216, -3204, -3218, -3258, -3222, -3206, -3208, -3211, -3204, -3216, -3209, -3219, -3204, -3209, -3222, -3216, -3219, -3232, -3223, -3221, -3204, -3217)
    }
}
