/*
 * Builds an image filter whose settings come from a model and attaches an on-screen circular
 * manipulator to the fragment's layer view. The superclass receives a decoded name, a supplier
 * that makes fresh effect parameters from the model's pre-filter, and a list of parameter
 * identifiers. The init block then gives the manipulator to a stop task and a start task, sets the
 * height dimension, adds eight named parameters to one shared group, sets up a touch mode and
 * registers one parameter. Every name comes from the companion's shared table through KEY.
 */
package app.ui.manipulator

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.ValueSupplier
import welsaren.effect.ImageEffect
import welsaren.effect.PaletteFilter
import app.bookmarks.PerPixelTimeEstimator
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import app.effects.glow.GlowEffect
import welsaren.program3.ColorBlendFilter
import app.core.processing.effects.color.ColorMatrixProgram
import app.usage.Dimension
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The array is spread with * into the superclass vararg. Its last entry is decoded from the same
 * slice (offset 14, length 17) that init later passes to registerParameters.
 */
class ManipulatorScreen(model: FilterModel, fragment: FragmentMain) :
    DelegatedFilter(
        IntentCompat.`_۟ۖۙ`(ENCODED, 31, 4, KEY), ProgramEvaluator(model), *arrayOf(
            GlowEffect.Support.parameterName(Parameters.Utils),
            TextDelegate.`_ۢۧۚ`(Parameters.Utils),
            Parameters.Utils.POWER,
            ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
            GifHeader.`_ۗۥۗ`(Parameters.Utils),
            Parameters.Utils.COUNT_1_10,
            FileUtils.parameterName(Parameters.Utils),
            PaletteFilter.Support.decode(ENCODED, 14, 17, KEY)
        )
    ) {

    /**
     * Runs after the superclass constructor, so every helper below receives a fully constructed
     * filter as this.
     */
    init {
        val layerView = fragment.objectLayerView2

        // This one manipulator instance is shared by the stop and start tasks, so both act on the
        // same object.
        val manipulator = CircularManipulator(
            layerView,
            this,
            NotificationCompat.`_ۛۚۘ`(ENCODED, 60, 4, KEY),
            Dispatcher.Support.decode(ENCODED, 64, 7, KEY),
            PatternEffect.Support.decode(ENCODED, 71, 7, KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 78, 11, KEY)
        )
        GifHeader.`_ۖۢۢ`(this, ManipulatorStopTask(manipulator))

        val startTask: Runnable = ManipulatorStartTask(manipulator)
        R.layout.`_ۚۙۜ`(this, startTask)
        // Applied before the parameters are added below.
        PerPixelTimeEstimator.Support.setDimension(this, Dimension.HEIGHT2)

        // Decoded once and reused, because group must be the same value in all eight calls below
        // so the parameters share one group.
        val firstName = AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 89, 5, KEY)
        val group = IntentCompat.`_۟ۖۙ`(ENCODED, 94, 4, KEY)
        // Two helpers alternate here. Each call gets this filter, the model, a decoded name and
        // the shared group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorBlendFilter.Support.decode(ENCODED, 98, 9, KEY), group)
        Dispatcher.Support.addParameter(this, model, Boxing.`_ۜۡ۫`(ENCODED, 107, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.layout.`_ۤۚۙ`(ENCODED, 112, 7, KEY), group)
        Dispatcher.Support.addParameter(this, model, R.color.`_ۖۖۤ`(ENCODED, 119, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 124, 11, KEY), group
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorMatrixProgram.Support.decode(ENCODED, 135, 10, KEY), group)
        Dispatcher.Support.addParameter(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 145, 5, KEY), group)

        // Uses the ScaleAndPanShape touch mode with three decoded strings and both flags set to
        // false.
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.TouchMode.ScaleAndPanShape,
            WheelOptions.`ۥۜ۠`(ENCODED, 150, 7, KEY),
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 157, 7, KEY),
            FileUtils.decode(ENCODED, 164, 11, KEY),
            false,
            false
        )
        // Reuses the slice from the constructor's last vararg entry, so the registered name
        // matches that identifier.
        FileUtils.registerParameters(this, arrayOf(PaletteFilter.Support.decode(ENCODED, 14, 17, KEY)))
    }

    /**
     * ENCODED and KEY are initialised in declaration order. KEY reads ENCODED[0], so ENCODED must
     * stay declared first.
     */
    companion object {
        // Encoded string table, read through the decode helpers together with KEY.
        private val ENCODED = shortArrayOf(666, -1778, -1780, -1785, -1786, -1777, -1787, -1775, -1790, -1788, -1778,
            -1786, -1779, -1769, -1778, -1780, -1771, -1786, -1758, -1779, -1785, -1744, -1792, -1790, -1777, -1786,
            -1744, -1781, -1790, -1773, -1786, -1744, -1769, -1790, -1775, -1787, -1775, -1790, -1788, -1778, -1786,
            -1779, -1769, -1715, -1780, -1791, -1783, -1786, -1792, -1769, -1745, -1790, -1766, -1786, -1775, -1739,
            -1782, -1786, -1772, -1711, -1769, -1781, -1782, -1776, -1778, -1780, -1785, -1786, -1777, -1732, -1765,
            -1778, -1780, -1785, -1786, -1777, -1732, -1766, -1778, -1780, -1785, -1786, -1777, -1732, -1776, -1792,
            -1790, -1777, -1786, -1792, -1780, -1770, -1779, -1769, -1769, -1781, -1782, -1776, -1782, -1779, -1769,
            -1786, -1779, -1776, -1782, -1769, -1766, -1773, -1780, -1772, -1786, -1775, -1791, -1790, -1777, -1790,
            -1779, -1792, -1786, -1792, -1780, -1777, -1780, -1775, -1771, -1790, -1775, -1782, -1790, -1791, -1782,
            -1777, -1782, -1769, -1766, -1775, -1786, -1788, -1770, -1777, -1790, -1775, -1782, -1769, -1766, -1773,
            -1781, -1790, -1776, -1786, -1778, -1780, -1785, -1786, -1777, -1732, -1765, -1778, -1780, -1785, -1786,
            -1777, -1732, -1766, -1778, -1780, -1785, -1786, -1777, -1732, -1776, -1792, -1790, -1777, -1786)

        // Key for the decode helpers, derived from the first table entry.
        private val KEY: Int = run {
            // Short times Short gives Int in Kotlin, so the arithmetic below is done in Int.
            val seed = ENCODED[0]
            val square = seed * seed + 212518084
            val shifted = seed + 14578
            // KEY is one of two constants, chosen by the sign of this expression. It is computed
            // once, when the companion initialises.
            if (shifted * shifted - (square + square) <= 0) 63843 else 26606
        }

        /**
         * Wraps the model in a new anonymous supplier. No parameters are cached.
         */
        private fun ProgramEvaluator(model: FilterModel): ValueSupplier<EffectParams> {

            return object : ValueSupplier<EffectParams> {
                /**
                 * model.preFilter is read on each call, so a later change to it shows up in the
                 * next result.
                 */
                override fun eval(): EffectParams {
                    // Builds a new EffectParams on every call from the current pre-filter and
                    // fixed constants.
                    return ImageEffect.Companion.create(
                        model.preFilter,
                        1.0f,
                        androidx.fragment.R.style.`_ۧۖۢ`(121, 173, 236),
                        50.0f,
                        0.8f
                    )
                }

            }
        }
    }
}
