/*
 * Builds a filter for one FilterModel: the superclass receives a decoded name, a supplier that
 * creates brush parameters from the model on demand, and a list of parameter identifiers. The init
 * block then registers parameters against the model under one shared group, binds the Window
 * display mode twice, and ends with one more registration call. Every string comes from a decoder
 * given the shared ENCODED table and KEY. The companion object is initialized before any
 * constructor runs, so both are ready even for the superclass call.
 */
package app.ui.parameters

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt

import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.effect.display.DisplayBindings
import app.effects.glow.PapProgram
import welsaren.effect3.Dispatcher
import app.effect.program.ParameterBindings
import app.effect.transform.ProgramBrush
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * model is only a constructor parameter, not a property; it is captured by the supplier and read
 * by the init block.
 */
class PreviewFragment(model: FilterModel) :
        DelegatedFilter(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 18, 13, KEY), object : ValueSupplier <EffectParams?>
{
    /**
     * Nothing is cached, so each evaluation calls ProgramBrush.create again and reads
     * model.preFilter as it is then, not as it was at construction.
     */
    override fun eval (): EffectParams?
    {
        return ProgramBrush.create(model.preFilter, 0f, 25f, 25f, 0f, 100f)
    }
},
*arrayOf (
        PapProgram.Companion.parameterName(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        Dispatcher.Companion.parameterKey(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        Parameters.Utils.RADIUS_VARIABILITY,
        Parameters.Utils.PERTURBATION,
        ParameterBindings.Companion.decode(ENCODED, 6, 12, KEY)
)
)
{
    // Runs after the DelegatedFilter constructor. The group is decoded once so that every
    // registration below passes the same value.
    init
    {
        val firstParameter = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 31, 5, KEY)
        val group = UIntKt.`_ۨ۟۬`(ENCODED, 36, 4, KEY)
        // This helper and ParameterBindings.addParameter take the same arguments (filter, model,
        // name, group), and the two are interleaved through the block.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstParameter, group)
        ParameterBindings.Companion.addParameter(this, model, DisplayBindings.Companion.decode(ENCODED, 40, 11, KEY), group)
        ParameterBindings.Companion.addParameter(this, model, PapProgram.Companion.decode(ENCODED, 51, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 61, 6, KEY), group)
        ParameterBindings.Companion.addParameter(this, model, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 67, 9, KEY), group)
        ParameterBindings.Companion.addParameter(this, model, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 76, 6, KEY), group)
        ParameterBindings.Companion.addParameter(this, model, MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 82, 12, KEY), group)
        val firstMode = FragmentMain.DisplayMode.Window
        val modeName = GifHeader.`_۠ۜۡ`(ENCODED, 94, 7, KEY)
        val modeLabel = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 101, 7, KEY)
        val modeDescription = GifHeader.`_۠ۜۡ`(ENCODED, 108, 11, KEY)
        SimpleArrayMap.`_ۗ۬۠`(this, firstMode, modeName, modeLabel, true, modeDescription)
        // This is the same Window mode as firstMode; here it is bound again with a one-element
        // array.
        val secondMode = FragmentMain.DisplayMode.Window
        DisplayBindings.Companion.bindDisplayMode(this, secondMode,
                arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 119, 11, KEY)), true)
        // The decoder arguments match the last entry of the superclass array, so this call gets
        // the same input as that entry.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(ParameterBindings.Companion.decode(ENCODED, 6, 12, KEY)))
    }

    // ENCODED must be declared before KEY because KEY reads ENCODED[0]; in the reverse order KEY's
    // initializer would run while ENCODED is still unset and fail.
    private companion object
    {
        // Encoded string table read by the decoders above
        private val ENCODED = shortArrayOf(1074, -13712, -13710, -13703, -13704, -13711, -13712, -13710, -13717,
                -13704, -13732, -13709, -13703, -13746, -13698, -13700, -13711, -13704, -13733, -13713, -13710, -13714,
                -13719, -13704, -13703, -13763, -13734, -13711, -13700, -13714, -13714, -13715, -13707, -13700, -13714,
                -13704, -13719, -13707, -13708, -13714, -13717, -13700, -13713, -13708, -13700, -13697, -13708, -13711,
                -13708, -13719, -13724, -13713, -13704, -13702, -13720, -13711, -13700, -13713, -13708, -13719, -13724,
                -13713, -13700, -13709, -13703, -13710, -13712, -13708, -13709, -13719, -13704, -13709, -13714, -13708,
                -13719, -13724, -13713, -13700, -13703, -13708, -13720, -13714, -13715, -13704, -13713, -13719, -13720,
                -13713, -13697, -13700, -13719, -13708, -13710, -13709, -13712, -13710, -13703, -13704, -13711, -13758,
                -13723, -13712, -13710, -13703, -13704, -13711, -13758, -13724, -13712, -13710, -13703, -13704, -13711,
                -13758, -13714, -13698, -13700, -13711, -13704, -13712, -13710, -13703, -13704, -13711, -13758, -13714,
                -13698, -13700, -13711, -13704)

        // Key shared by all string decoders, derived from the first table entry
        private val KEY: Int = ENCODED[0].let { s ->
            val i = s + 11869
            // With s = 1074, i = 12943, and 1074 * 47476 - 12943 * 12943 = 50989224 - 167521249 <
            // 0, which gives 51741. The test equals -(s - 11869)^2, which is never positive for
            // any Short, so KEY is always 51741.
            if (s * 47476 - i * i <= 0) 51741 else 19778
        }
    }
}
