/*
 * Builds a filter presenter that hands its parent DelegatedFilter a name read from the ENCODED
 * table, a supplier of default EffectParams and a fixed list of parameter entries, then wires
 * itself to a FilterModel in its initializer. Each value taken from ENCODED is read with KEY by an
 * offset and a length, so the table and the offsets must change together. The initializer first
 * links several model keys to one shared target key. It then sets up the Window and
 * ScaleAndPanShape modes and ends with two calls on the finished instance.
 */
package app.permission

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.coroutines.jvm.internal.Boxing

import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Settings
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect.PaletteFilter
import welsaren.effect3.Dispatcher
import welsaren.program2.FilterProgram2
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.program3.ColorMatrixProgram
import welsaren.program3.EffectPreset
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The vararg list mixes entries from Parameters.Utils with two slices read from ENCODED, and its
 * order is the order DelegatedFilter receives. The last entry, at offset 18 with length 17, is
 * read again near the end of init, so both reads must stay in step.
 */
class ParametersPresenter(model: FilterModel) : DelegatedFilter(
    GlowEffect.Keys.`_ۚ۟۬`(ENCODED, 35, 12, KEY), DefaultParamsSupplier, *arrayOf(
        ColorMatrixProgram.Keys.`_۠ۥۤ`(Parameters.Utils),
        Parameters.Utils.HEIGHT,
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        Parameters.Utils.BLUR,
        androidx.viewpager.R.integer.`_ۢ۬ۧ`(Parameters.Utils),
        FileUtils.`_۫۠ۤ`(Parameters.Utils),
        GlowEffect.Keys.`_ۙۖۧ`(Parameters.Utils),
        Parameters.Utils.COLOR3A,
        Parameters.Utils.COLOR4A,
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 6, 12, KEY),
        ParallelFlowable.`ۥۥۧ`(ENCODED, 18, 17, KEY))) {

    init {
        // sourceKey and targetKey come from adjacent slices: offset 47 with length 5 ends at 52,
        // where targetKey's 4 values begin. That uses offsets 47 through 55, and the next read
        // starts at 56.
        val sourceKey = TextDelegate.`ۥ۠ۘ`(ENCODED, 47, 5, KEY)
        val targetKey = NotificationCompat.`_ۛۚۘ`(ENCODED, 52, 4, KEY)
        // Each of the six linking calls passes this, the model, a distinct source key and the same
        // targetKey. The Dispatcher.Bindings helper is used for the second and third keys, and the
        // other helper for the rest.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sourceKey, targetKey)
        val secondSourceKey = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 56, 5, KEY)
        Dispatcher.Bindings.`ۦ۫ۗ`(this, model, secondSourceKey, targetKey)
        Dispatcher.Bindings.`ۦ۫ۗ`(this, model, com.solrerex.app.R.text.`ۦۘۙ`(ENCODED, 61, 6, KEY),
            targetKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 67, 4, KEY), targetKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            PerPixelTimeEstimator.Strings.`_ۧۗ۬`(ENCODED, 71, 12, KEY), targetKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 83, 6, KEY), targetKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 89, 12, KEY), targetKey)

        // The Window mode is set up with four strings from back-to-back slices covering offsets
        // 101 to 132, plus a true flag. The ScaleAndPanShape setup below has the same shape but
        // passes false.
        Boxing.`_ۗۘۙ`(this, FragmentMain.Mode.Window,
            Settings.Strings.`_۬ۖۤ`(ENCODED, 101, 6, KEY),
            FilterProgram2.Strings.`_ۚۥ۬`(ENCODED, 107, 6, KEY),
            true,
            PaletteFilter.Strings.`_ۢۖۗ`(ENCODED, 113, 10, KEY),
            IntentCompat.`_۟ۖۙ`(ENCODED, 123, 10, KEY))
        // Attaches a one-element array, read from offset 133 with length 10, and true to the
        // Window mode right after that mode's setup call.
        PapProgram.Options.`ۦۙۘ`(this, FragmentMain.Mode.Window,
            arrayOf(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 133, 10, KEY)), true)

        Boxing.`_ۗۘۙ`(this, FragmentMain.Mode.ScaleAndPanShape,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 143, 7, KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 150, 7, KEY),
            false,
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 157, 11, KEY),
            IntentCompat.`_۟ۖۙ`(ENCODED, 168, 11, KEY))
        // Follows the same pattern as the Window block: a one-element array from offset 179 with
        // length 11, plus true, for ScaleAndPanShape.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Mode.ScaleAndPanShape,
            arrayOf(R.layout.`_ۤۚۛ`(ENCODED, 179, 11, KEY)), true)

        // Reuses the slice at offset 18 with length 17 that closes the constructor's parameter
        // list, wrapped in a one-element array.
        FileUtils.`_ۢ۬ۤ`(this, arrayOf(ParallelFlowable.`ۥۥۧ`(ENCODED, 18, 17, KEY)))
        // Runs last, after every binding and mode has been registered on this.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    /**
     * eval builds a new preset from EffectPreset.create with 5 and 6.0F on each call, because the
     * object holds no stored value.
     */
    private object DefaultParamsSupplier : ValueSupplier<EffectParams> {

        override fun eval(): EffectParams = EffectPreset.create(5, 6.0F)

    }

    /**
     * KEY and ENCODED are shared by every read in the class. The slices in use run from offset 6
     * up to 190, the last read being offset 179 with 11 values.
     */
    companion object {
        // Key passed to the string decoders together with ENCODED
        private const val KEY = 49483

        // Encoded string table; strings are decoded by offset and length
        private val ENCODED = shortArrayOf(2895, -16090, -16092, -16081, -16082, -16089, -16090, -16092, -16067,
            -16082, -16118, -16091, -16081, -16104, -16088, -16086, -16089, -16082, -16090, -16092, -16067, -16082,
            -16118, -16091, -16081, -16104, -16088, -16086, -16089, -16082, -16104, -16093, -16086, -16069, -16082,
            -16120, -16094, -16065, -16078, -16021, -16104, -16096, -16078, -16089, -16094, -16091, -16082, -16088,
            -16092, -16089, -16092, -16071, -16065, -16093, -16094, -16072, -16088, -16092, -16066, -16091, -16065,
            -16093, -16082, -16094, -16084, -16093, -16065, -16087, -16089, -16066, -16071, -16071, -16082, -16083,
            -16089, -16082, -16088, -16065, -16094, -16067, -16094, -16065, -16078, -16071, -16086, -16091, -16081,
            -16092, -16090, -16086, -16072, -16069, -16082, -16088, -16065, -16108, -16071, -16086, -16065, -16094,
            -16092, -16067, -16094, -16082, -16068, -16108, -16077, -16067, -16094, -16082, -16068, -16108, -16078,
            -16067, -16094, -16082, -16068, -16108, -16072, -16088, -16086, -16089, -16082, -16067, -16094, -16082,
            -16068, -16108, -16086, -16091, -16084, -16089, -16082, -16067, -16094, -16082, -16068, -16108, -16072,
            -16088, -16086, -16089, -16082, -16090, -16092, -16081, -16082, -16089, -16108, -16077, -16090, -16092,
            -16081, -16082, -16089, -16108, -16078, -16090, -16092, -16081, -16082, -16089, -16108, -16072, -16088,
            -16086, -16089, -16082, -16090, -16092, -16081, -16082, -16089, -16108, -16086, -16091, -16084, -16089,
            -16082, -16090, -16092, -16081, -16082, -16089, -16108, -16072, -16088, -16086, -16089, -16082)
    }

}
