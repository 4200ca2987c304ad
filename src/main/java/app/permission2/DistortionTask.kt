/*
 * Builds a filter that hands its work to a mirror effect made from the model's pre-filter, with
 * every name and label read from slices of the ENCODED table. The constructor passes
 * DelegatedFilter a name, a supplier that makes the effect parameters, and a set of tag values.
 * The init block then registers inputs under one shared group, adds controls for the Window and
 * Offset display modes, and finally registers parameters. Each slice is given as an offset and a
 * length, and each is read with the key from computeKey.
 */
package app.permission2

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.UIntKt
import app.util.FileUtils
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import welsaren.program3.ColorBlendFilter
import welsaren.effect.PaletteFilter
import welsaren.effect2.MirrorEffectFilter
import welsaren.effect3.Dispatcher
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The name is the slice at offset 24 of length 8. The slices used in this file follow one another
 * from offset 6 to offset 137, so each offset plus its length gives the next one.
 */
class DistortionTask(model: FilterModel) : DelegatedFilter(
    R.codec.decodeName(ENCODED, 24, 8, computeKey()),
    object : ValueSupplier<EffectParams> {
        /**
         * The effect is built again from model.preFilter on every eval call, so it picks up the
         * model's current pre-filter and not the one present at construction.
         */
        override fun eval(): EffectParams =
            MirrorEffectFilter.Factory.create(model.preFilter, 0f, 0f, 0.75f, 17.0f, 1.0f, false)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        Parameters.Utils.DISTORTION,
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        androidx.drawerlayout.R.string.`_ۜۤۧ`(Parameters.Utils),
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 6, 12, computeKey()),
        androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 18, 6, computeKey())
    )
) {
    // Registers the inputs and display controls of the filter.
    init {
        // Computes the key once and reuses it for every slice below, where the superclass
        // arguments call computeKey once per slice.
        val key = computeKey()
        val inputName = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 32, 5, key)
        // This one group name is passed to each input registration from here down to the fifth
        // call below.
        val groupName = PaletteFilter.Codec.decodeKey(ENCODED, 37, 4, key)
        Dispatcher.Bindings.bindInput(this, model, inputName, groupName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(ENCODED, 41, 5, key), groupName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FileUtils.decodeText(ENCODED, 46, 9, key), groupName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 55, 10, key), groupName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 65, 12, key), groupName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 77, 7, key), groupName)
        // The Window-mode controls are added after the inputs, and the Offset-mode controls follow
        // them.
        TextDelegate.`_۬ۥۙ`(this, FragmentMain.DisplayMode.Window, R.decodeLabel(ENCODED, 84, 7, key),
            R.decodeLabel(ENCODED, 91, 7, key), false)
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.DisplayMode.Window,
            arrayOf(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 98, 11, key)))
        val toggleName = PaletteFilter.Codec.decodeKey(ENCODED, 109, 5, key)
        val toggleLabel = Dispatcher.Bindings.decodeValue(ENCODED, 114, 5, key)
        // The true argument is passed alongside the toggle's name and label, ahead of the title
        // read from offset 119.
        PerPixelTimeEstimator.Toggles.addToggle(this, FragmentMain.DisplayMode.Offset, toggleName, toggleLabel, true,
            ColorBlendFilter.Labels.decodeTitle(ENCODED, 119, 9, key))
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.DisplayMode.Offset,
            arrayOf(androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 128, 9, key)))
        // This reuses the same slice, offset 6 and length 12, that the constructor already passes
        // among its tag values.
        FileUtils.registerParameters(this,
            arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 6, 12, key)))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // Key used to decode the entries of the encoded string table.
        private fun computeKey(): Int {
            val s = ENCODED[0]; val i = s + 1
            // With ENCODED[0] = 1708, s is 1708 and i is 1709, so 2*1708+1 - 1709*1709 = 3417 -
            // 2920681 is negative and the key is 45240.
            return if (s * 2 + 1 - i * i > 0) 38842 else 45240
        }
        private val ENCODED = shortArrayOf(1708, -20267, -20265, -20260, -20259, -20268, -20267, -20265, -20274, -20259, -20231, -20266, -20260, -20245, -20261, -20263, -20268, -20259, -20265, -20258, -20258, -20277, -20259, -20276, -20245, -20280, -20271, -20278, -20263, -20268, -20328, -20228, -20261, -20265, -20275, -20266, -20276, -20276, -20272, -20271, -20277, -20280, -20272, -20263, -20277, -20259, -20271, -20266, -20276, -20259, -20266, -20277, -20271, -20276, -20287, -20260, -20271, -20277, -20276, -20265, -20278, -20276, -20271, -20265, -20266, -20263, -20277, -20280, -20259, -20261, -20276, -20249, -20278, -20263, -20276, -20271, -20265, -20277, -20272, -20263, -20260, -20265, -20273, -20277, -20267, -20265, -20260, -20259, -20268, -20249, -20288, -20267, -20265, -20260, -20259, -20268, -20249, -20287, -20267, -20265, -20260, -20259, -20268, -20249, -20277, -20261, -20263, -20268, -20259, -20276, -20259, -20288, -20249, -20288, -20276, -20259, -20288, -20249, -20287, -20276, -20259, -20288, -20249, -20277, -20261, -20263, -20268, -20259, -20276, -20259, -20288, -20249, -20277, -20261, -20263, -20268, -20259)
    }

}
