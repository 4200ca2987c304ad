/*
 * Defines a filter panel built on DelegatedFilter: the superclass gets a name read from
 * ENCODED_STRINGS, OptionsFactory as its supplier of EffectParams, and eight parameter values
 * ending with extraParameter. The init block then passes this and the model, with more strings
 * from the same table, to a series of calls that share one group key. Every string is read as an
 * offset-and-length slice with KEY, and the slices run back to back from offset 6, so changing one
 * length shifts every later slice.
 */
package app.permission

import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.coroutines.jvm.internal.Boxing

import app.core.util.FilterUtils
import app.util.ValueSupplier
import app.filter2.DelegatedFilter
import app.effects.glow.PapProgram
import app.bookmarks.EffectParams
import app.core.editor.gl.binding.FilterBindings
import app.core.editor.gl.params.ParameterSource
import welsaren.program3.GradientFilter2
import app.core.editor.gl.shader.ShaderSource
import app.core.editor.gl.text.StringTable
import app.usage.FilterModel

// Encoded string table, read by offset and length with KEY
private val ENCODED_STRINGS = shortArrayOf(3754, -20690, -20692, -20697, -20698, -20689, -20690, -20692, -20683,
    -20698, -20734, -20691, -20697, -20720, -20704, -20702, -20689, -20698, -20715, -20692, -20687, -20692,
    -20691, -20692, -20694, -20637, -20723, -20692, -20694, -20688, -20698, -20704, -20692, -20689, -20692,
    -20687, -20681, -20693, -20694, -20688, -20685, -20693, -20702, -20688, -20698, -20685, -20692, -20688,
    -20681, -20698, -20687, -20694, -20679, -20698, -20704, -20692, -20682, -20691, -20681, -20687, -20698,
    -20700, -20682, -20689, -20702, -20687, -20694, -20681, -20678, -20702, -20688, -20685, -20698, -20704,
    -20681, -20708, -20687, -20702, -20681, -20694, -20692, -20690, -20692, -20697, -20698, -20689, -20708,
    -20677, -20690, -20692, -20697, -20698, -20689, -20708, -20678, -20690, -20692, -20697, -20698, -20689,
    -20708, -20688, -20704, -20702, -20689, -20698, -20690, -20692, -20697, -20698, -20689, -20708, -20702,
    -20691, -20700, -20689, -20698, -20690, -20692, -20697, -20698, -20689, -20708, -20688, -20704, -20702,
    -20689, -20698)

/**
 * Every read of ENCODED_STRINGS in this file uses this one key, so changing it changes every slice
 * at once.
 */
private const val KEY = 44867

/**
 * The primary constructor is private, and in this file it is only called from the secondary
 * constructor, so extraParameter is always the slice at offset 6, length 12. That value is the
 * last item in the spread array and is also passed to FilterUtils.addKeys in init.
 */
class OptionsPanel private constructor(model: FilterModel, extraParameter: String) : DelegatedFilter(
    StringTable.Bridge.decode(ENCODED_STRINGS, 18, 13, KEY),
    OptionsFactory,
    *arrayOf(
        Parameters.COUNT_1_10,
        GifHeader.`_ۗۥۗ`(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        ParameterSource.Bridge.parameterKey(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Parameters.POSTERIZE,
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        extraParameter
    )
) {
    /**
     * This is the only constructor callers can reach; it reads offset 6, length 12 from the table,
     * which ends at 18, where the superclass name slice starts.
     */
    constructor(model: FilterModel) : this(model, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 6, 12, KEY))

    /**
     * This runs after the DelegatedFilter constructor has received its name, OptionsFactory and
     * parameter array, so each call below is given an already constructed filter.
     */
    init {
        val firstParameter = WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 31, 5, KEY)
        // The same groupKey is the last argument of all six calls below it.
        val groupKey = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 36, 4, KEY)
        FilterBindings.Bridge.bindParameter(this, model, firstParameter, groupKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 40, 5, KEY), groupKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            ShaderSource.Bridge.decode(ENCODED_STRINGS, 45, 9, KEY), groupKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            FilterBindings.Bridge.decode(ENCODED_STRINGS, 54, 5, KEY), groupKey)
        FilterBindings.Bridge.bindParameter(this, model,
            ShaderSource.Bridge.decode(ENCODED_STRINGS, 59, 10, KEY), groupKey)
        FilterBindings.Bridge.bindParameter(this, model,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 69, 12, KEY), groupKey)
        // The five slices here run from offset 81 to 106; each one starts where the previous one
        // ends, for example 81 + 7 = 88.
        Boxing.`_ۗۘۙ`(this, FragmentMain.DisplayMode.Window,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 81, 7, KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 88, 7, KEY),
            true,
            com.solrerex.app.R.decode(ENCODED_STRINGS, 95, 11, KEY),
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 106, 11, KEY))
        // This passes a one-element array holding the slice at offset 117, length 11, together
        // with the same Window mode and true flag.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.DisplayMode.Window,
            arrayOf(FilterBindings.Bridge.decode(ENCODED_STRINGS, 117, 11, KEY)), true)
        // This adds the same string that already ends the superclass parameter array.
        FilterUtils.addKeys(this, arrayOf(extraParameter))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }
}

/**
 * Passed to the superclass as its supplier; eval takes no input and always uses the same fixed
 * arguments.
 */
private object OptionsFactory : ValueSupplier<EffectParams?> {
    override fun eval(): EffectParams? {
        // Opaque white (-1) and opaque black (0xFF000000)
        return GradientFilter2.create(-1, -16777216, 10.0f, 1)
    }
}
