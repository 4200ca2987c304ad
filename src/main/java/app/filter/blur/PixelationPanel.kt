/*
 * Sets up a pixelation filter panel on top of LocusHandler. The constructor gives the base class
 * the model, the fragment, a decoded title, a supplier that builds a GpuFilter from
 * model.preFilter, and seven labels. The init block then decodes parameter names from the shared
 * encoded array, binds them to the model under one group, adds a control item for the
 * ScaleAndPanShape gesture mode, binds that gesture and registers one key. Each decoded string is
 * a slice of the companion's encoded array read with KEY, so both must be ready before any
 * instance is built.
 */
package app.filter.blur

import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import kotlin.coroutines.jvm.internal.Boxing

import app.studio.util.Relay
import app.util.ValueSupplier
import app.studio.editor.gpu.GpuFilter
import app.studio.editor.gpu.adjust.AdjustResources
import app.studio.editor.gpu.adjust.AdjustSupport
import app.filter.PatternEffect
import app.studio.editor.gpu.tools.ToolBindings
import app.studio.editor.gpu.tools.ToolSupport
import app.studio.editor.gpu.render.RenderBindings
import app.studio.editor.gpu.ui.UiSupport
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.studio.editor.filter.PanelItems
import app.studio.editor.filter.control.ControlDescriptor

/**
 * Superclass arguments are evaluated before the init block runs, so the title and labels are
 * decoded before any parameter is bound.
 */
class PixelationPanel(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 48, 17, KEY),
    object : ValueSupplier<GpuFilter> {
        /**
         * Calls the factory on every evaluation, so it reads model.preFilter at that moment and
         * not when the panel was constructed.
         */
        override fun eval(): GpuFilter =
            PatternEffect.Factory.create(model.preFilter, 20.0f, 0.0f, 100.0f, -16777216, 0.0f)
    },
    arrayOf<String>(
        Relay.labelOf(Parameters.Utils),
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        Parameters.Utils.PIXELATION,
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        AdjustSupport.Decoder.decode(encoded, 14, 17, KEY),
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 31, 17, KEY)
    )
) {
    // Slices decoded here follow one another through encoded: the name covers indices 65 to 76,
    // the group 77 to 80, and the next name starts at 81. This continues up to index 166, so
    // changing one length shifts every later offset.
    init {
        val name = AdjustResources.Decoder.decode(encoded, 65, 12, KEY)
        // This one group value is shared by all seven parameter bindings below.
        val group = androidx.viewpager.R.integer.`_ۡ۬۟`(encoded, 77, 4, KEY)
        // The same helper binds this name and five more decoded names to model under group; only
        // the seventh binding goes through ToolBindings instead.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Relay.decode(encoded, 81, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.fragment.R.style.`_ۛۤۧ`(encoded, 86, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 96, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PathInterpolatorCompat.`_ۤۜۜ`(encoded, 101, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(encoded, 110, 5, KEY), group)
        ToolBindings.Binder.bindParameter(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 115, 5, KEY), group)
        val mode = FragmentMain.GestureMode.ScaleAndPanShape
        val control = ControlDescriptor(
            ToolSupport.Decoder.decode(encoded, 120, 7, KEY),
            Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 127, 7, KEY),
            true,
            AdjustSupport.Decoder.decode(encoded, 134, 11, KEY),
            androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 145, 11, KEY)
        )
        // The descriptor is wrapped with two 2.0f values and cast to PanelItems.Item; the cast
        // throws ClassCastException if the wrapper returns another type.
        R.layout.`_ۨۗۜ`(this, mode, Boxing.`_ۜۧ۠`(control, 2.0f, 2.0f) as PanelItems.Item)
        // Uses the same gesture mode as the item added above, so the control and its gesture refer
        // to one mode.
        RenderBindings.Binder.bindGesture(
            this,
            FragmentMain.GestureMode.ScaleAndPanShape,
            arrayOf(UiSupport.Decoder.decode(encoded, 156, 11, KEY)),
            true
        )
        // Registers the same slice, offset 14 and length 17, that the sixth label passed to the
        // superclass; the two match only while both keep that offset and length.
        Relay.registerKeys(this, arrayOf(AdjustSupport.Decoder.decode(encoded, 14, 17, KEY)))
    }

    companion object {
        // Encoded string data; the decoding key is derived from its first element.
        private val encoded: ShortArray = shortArrayOf(1846, -11687, -11685, -11696, -11695, -11688, -11694, -11706, -11691, -11693, -11687, -11695, -11686, -11712, -11687, -11685, -11710, -11695, -11659, -11686, -11696, -11673, -11689, -11691, -11688, -11695, -11673, -11684, -11691, -11708, -11695, -11687, -11685, -11710, -11695, -11659, -11686, -11696, -11673, -11689, -11691, -11688, -11695, -11656, -11685, -11689, -11711, -11705, -11652, -11695, -11700, -11756, -11657, -11711, -11690, -11695, -11756, -11676, -11683, -11700, -11695, -11688, -11691, -11712, -11695, -11691, -11705, -11708, -11695, -11689, -11712, -11669, -11706, -11691, -11712, -11683, -11685, -11712, -11684, -11683, -11705, -11689, -11685, -11711, -11686, -11712, -11708, -11683, -11700, -11695, -11688, -11691, -11712, -11683, -11685, -11686, -11689, -11685, -11688, -11685, -11706, -11712, -11684, -11683, -11689, -11681, -11686, -11695, -11705, -11705, -11691, -11686, -11693, -11688, -11695, -11708, -11684, -11691, -11705, -11695, -11687, -11685, -11696, -11695, -11688, -11669, -11700, -11687, -11685, -11696, -11695, -11688, -11669, -11699, -11687, -11685, -11696, -11695, -11688, -11669, -11705, -11689, -11691, -11688, -11695, -11687, -11685, -11696, -11695, -11688, -11669, -11691, -11686, -11693, -11688, -11695, -11687, -11685, -11696, -11695, -11688, -11669, -11705, -11689, -11691, -11688, -11695)

        /**
         * Declared after encoded because companion properties initialize in order, and reading
         * encoded[0] before it is assigned would fail. The quadratic test on that first element
         * picks one of two constants.
         */
        private val KEY: Int = run {
            val s = encoded[0].toInt()
            if (s * 25690 - (s * s + 164994025) > 0) 63512 else 53812
        }
    }
}
