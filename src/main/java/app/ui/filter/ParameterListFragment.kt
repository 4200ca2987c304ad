/*
 * Builds a filter panel on top of LocusHandler. The constructor passes the base class the model,
 * the host fragment, a value read from ENCODED, a supplier whose eval calls
 * PatternGenerator.create on model.preFilter, and an array of parameter names. After the base
 * constructor has run, the init block adds eleven controls to one shared group. It then makes two
 * calls with FragmentMain.PanelTarget.Window and ends with HandlerSupport.applyKeys. Every text
 * argument is read from the companion's ENCODED array together with KEY.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.coroutines.jvm.internal.Boxing
import app.core.util.HandlerSupport
import app.util.ValueSupplier
import app.core.editor.effect.FilterEffect
import app.core.editor.effect.common.CommonText
import app.core.editor.effect.params.ParameterKeys
import app.core.editor.effect.params.TextTable
import app.core.editor.effect.pattern.Controls
import welsaren.effect3.PatternGenerator
import app.core.editor.effect.pattern.PatternText
import app.core.editor.effect.support.RenderText
import app.core.editor.effect.values.ParameterValues
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * The last entry of the parameter-name array reads ENCODED with (14, 12), the same pair that
 * HandlerSupport.applyKeys receives at the end of init, so changing one call without the other
 * makes them disagree.
 */
class ParameterListFragment(model: FilterModel, fragment: FragmentMain) :
        LocusHandler(model, fragment,
                CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 26, 9, KEY),
                object : ValueSupplier<FilterEffect> {
                    /**
                     * model.preFilter is read each time eval runs, not once at construction; the
                     * eight numbers after it are fixed arguments to PatternGenerator.create.
                     */
                    override fun eval(): FilterEffect =
                            PatternGenerator.create(model.preFilter, 10,
                                    100f, 50f, 15f, 15f, 0f,
                                    100f, 100f)
                },
                arrayOf(ParameterKeys.Lookup.parameterName(Parameters.Utils),
                Parameters.Utils.DAMPENING_RELATIVE,
                ParameterValues.Lookup.parameterName(Parameters.Utils),
                Parameters.Utils.COLOR1A_PRO,
                FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
                PatternGenerator.Factory.parameterName(Parameters.Utils),
                NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 14, 12, KEY))) {

    // Runs after the LocusHandler constructor, so the base class already holds model and fragment
    // when the controls are added.
    init {
        val firstName = MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 35, 5, KEY)
        // Every control below is added to this group
        val group = TextTable.Decoder.decode(ENCODED, 40, 4, KEY)
        // Controls are added through two helpers, Controls.Factory.addControl and `_ۘۚۛ`, which
        // take the same (this, model, text, group) arguments; the calls below interleave them in
        // the order shown.
        Controls.Factory.addControl(this, model, firstName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                PatternText.Decoder.decode(ENCODED, 44, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 49, 11, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                RenderText.Decoder.decode(ENCODED, 60, 10, KEY), group)
        Controls.Factory.addControl(this, model,
                androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 70, 9, KEY), group)
        Controls.Factory.addControl(this, model,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 79, 5, KEY), group)
        Controls.Factory.addControl(this, model,
                WheelOptions.`ۥۜ۠`(ENCODED, 84, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                WheelOptions.`ۥۜ۠`(ENCODED, 90, 6, KEY), group)
        Controls.Factory.addControl(this, model,
                TextTable.Decoder.decode(ENCODED, 96, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 108, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 118, 9, KEY), group)

        // The ENCODED pairs keep chaining here: 127+7=134, 134+7=141, 141+11=152 and 152+11=163,
        // which is where the next call starts.
        Boxing.`_ۗۘۙ`(this, FragmentMain.PanelTarget.Window,
                CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 127, 7, KEY),
                androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 134, 7, KEY),
                true,
                CommonText.Decoder.decode(ENCODED, 141, 11, KEY),
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 152, 11, KEY))
        // The pair (163, 11) ends at 174, the size of ENCODED, so this is the last slice read from
        // the array.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.PanelTarget.Window,
                arrayOf(Controls.Factory.decode(ENCODED, 163, 11, KEY)), true)
        // Reuses the constructor's (14, 12) pair, so both calls read the same ENCODED entries.
        HandlerSupport.applyKeys(this, arrayOf(androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 14, 12, KEY)))
    }

    // These members sit in the companion object so that the superclass constructor arguments can
    // use them, since instance members are not available during that call.
    companion object {
        // Key for the encoded strings below
        private const val KEY = 42795

        /**
         * Holds 174 values. From index 14 on, each pair used above starts where the previous one
         * ends (14+12=26, 26+9=35, 35+5=40), with no gap or overlap up to 174; only (14, 12) is
         * read twice.
         */
        private val ENCODED = shortArrayOf(2361, -22714, -22716, -22705, -22706, -22713, -22707, -22695, -22710,
                -22708, -22714, -22706, -22715, -22689, -22714, -22716, -22691, -22706, -22678, -22715, -22705, -22664,
                -22712, -22710, -22713, -22706, -22680, -22716, -22695, -22695, -22690, -22693, -22689, -22773, -22755,
                -22712, -22716, -22690, -22715, -22689, -22689, -22717, -22718, -22696, -22693, -22717, -22710, -22696,
                -22706, -22691, -22710, -22695, -22718, -22710, -22711, -22718, -22713, -22718, -22689, -22702, -22695,
                -22706, -22708, -22690, -22713, -22710, -22695, -22718, -22689, -22702, -22718, -22715, -22689, -22706,
                -22715, -22696, -22718, -22689, -22702, -22712, -22716, -22713, -22716, -22695, -22695, -22710, -22715,
                -22705, -22716, -22714, -22695, -22710, -22705, -22718, -22690, -22696, -22693, -22706, -22695, -22689,
                -22690, -22695, -22711, -22710, -22689, -22718, -22716, -22715, -22693, -22718, -22701, -22706, -22713,
                -22710, -22689, -22718, -22716, -22715, -22705, -22710, -22714, -22693, -22706, -22715, -22718, -22715,
                -22708, -22714, -22716, -22705, -22706, -22713, -22668, -22701, -22714, -22716, -22705, -22706, -22713,
                -22668, -22702, -22714, -22716, -22705, -22706, -22713, -22668, -22696, -22712, -22710, -22713, -22706,
                -22714, -22716, -22705, -22706, -22713, -22668, -22710, -22715, -22708, -22713, -22706, -22714, -22716,
                -22705, -22706, -22713, -22668, -22696, -22712, -22710, -22713, -22706)
    }
}
