/*
 * Builds a filter options handler on LocusHandler. The constructor passes the base class the
 * model, the fragment, a decoded string, a factory for a ProgramEffect19 built from
 * model.preFilter, and an array of eight values. The init block then makes its registration calls
 * under one category, two calls aimed at FragmentMain.Target.Window, and a key registration. Every
 * string is read from the ENCODED table by offset and length with the integer from key(). The
 * companion object is initialized before the constructor arguments are evaluated, so ENCODED and
 * key() can already be used in the superclass call.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.vectordrawable.R

import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt

import app.util.FileUtils
import app.filter.PatternEffect
import welsaren.program2.FilterProgram2
import app.core.editor.graphics.effect3.Labels
import welsaren.effect3.ProgramEffect19
import welsaren.effect3.Dispatcher
import welsaren.effect.HueSaturationFilter
import welsaren.program3.ColorBlendFilter
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * The effect is passed as a lambda, so ProgramEffect19.create runs only when the lambda is invoked
 * and reads model.preFilter at that moment, not at construction. In the array, the first six
 * entries come from Parameters.Utils and the last two from the table.
 */
class OptionsDialog(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    WheelOptions.`ۥۜ۠`(ENCODED, 43, 6, key()),
    { ProgramEffect19.create(model.preFilter, 5, 5f, 2.5f, 4f, 0f, 100f, 100f) },
    arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        GifHeader.`_ۗۥۗ`(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        Labels.Decoder.decode(ENCODED, 14, 12, key()),
        com.solrerex.app.R.decode(ENCODED, 26, 17, key())
    )
) {
    init {
        // Computed once and reused for every slice below, since key() recomputes from ENCODED[0]
        // on each call.
        val key = key()
        // From offset 49 the slices follow one another without gaps: each offset is the previous
        // offset plus its length (49+5=54, 54+4=58, and so on), ending at 162+11=173, the table's
        // size.
        val firstLabel = ColorBlendFilter.Decoder.decode(ENCODED, 49, 5, key)
        // Every registration call in this block receives this same category.
        val category = PatternEffect.Decoder.decode(ENCODED, 54, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstLabel, category)
        Dispatcher.Options.addOption(this, model, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 58, 5, key), category)
        Dispatcher.Options.addOption(this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 63, 11, key), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextDelegate.`ۥ۠ۘ`(ENCODED, 74, 10, key), category)
        Dispatcher.Options.addOption(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 84, 9, key), category)
        Dispatcher.Options.addOption(this, model, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 93, 10, key), category)
        Dispatcher.Options.addOption(this, model, UIntKt.`_ۨ۟۬`(ENCODED, 103, 6, key), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, HueSaturationFilter.Decoder.decode(ENCODED, 109, 6, key), category)
        Dispatcher.Options.addOption(this, model, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 115, 12, key), category)
        Dispatcher.Options.addOption(this, model, R.layout.`_ۤۚۛ`(ENCODED, 127, 10, key), category)
        // This call and the next both target FragmentMain.Target.Window and pass true; this one
        // takes three decoded strings at offsets 137, 144 and 151.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Target.Window,
            Labels.Decoder.decode(ENCODED, 137, 7, key),
            Labels.Decoder.decode(ENCODED, 144, 7, key),
            true,
            FilterProgram2.Decoder.decode(ENCODED, 151, 11, key)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Target.Window,
            arrayOf(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 162, 11, key)),
            true
        )
        // Uses the same slice (offset 14, length 12) that the constructor already placed as the
        // second-to-last array element, decoded again here with the same key.
        FileUtils.registerKeys(this, arrayOf(Labels.Decoder.decode(ENCODED, 14, 12, key)))
    }

    companion object {
        // Encoded string table, read by offset and length with the key below
        private val ENCODED = shortArrayOf(8899, 19485, 19487, 19476, 19477, 19484, 19478, 19458, 19473, 19479, 19485,
            19477, 19486, 19460, 19485, 19487, 19462, 19477, 19505, 19486, 19476, 19491, 19475, 19473, 19484, 19477,
            19485, 19487, 19462, 19477, 19505, 19486, 19476, 19491, 19475, 19473, 19484, 19477, 19516, 19487, 19475,
            19461, 19459, 19489, 19461, 19473, 19458, 19460, 19466, 19475, 19487, 19461, 19486, 19460, 19460, 19480,
            19481, 19459, 19456, 19480, 19473, 19459, 19477, 19462, 19473, 19458, 19481, 19473, 19474, 19481, 19484,
            19481, 19460, 19465, 19458, 19477, 19479, 19461, 19484, 19473, 19458, 19481, 19460, 19465, 19481, 19486,
            19460, 19477, 19486, 19459, 19481, 19460, 19465, 19476, 19481, 19459, 19460, 19487, 19458, 19460, 19481,
            19487, 19486, 19458, 19473, 19486, 19476, 19487, 19485, 19458, 19473, 19476, 19481, 19461, 19459, 19456,
            19477, 19458, 19460, 19461, 19458, 19474, 19473, 19460, 19481, 19487, 19486, 19456, 19481, 19464, 19477,
            19484, 19473, 19460, 19481, 19487, 19486, 19485, 19487, 19476, 19477, 19484, 19503, 19464, 19485, 19487,
            19476, 19477, 19484, 19503, 19465, 19485, 19487, 19476, 19477, 19484, 19503, 19459, 19475, 19473, 19484,
            19477, 19485, 19487, 19476, 19477, 19484, 19503, 19459, 19475, 19473, 19484, 19477)

        // Key for the string table, derived from its first entry
        private fun key(): Int {
            // Only entry 0 feeds the key, and it lies outside every slice decoded in this class.
            val first = ENCODED[0].toInt()
            val shifted = first + 14380
            val square = first * first + 206784400
            // The tested expression reduces to (first − 14380)², because 14380² = 206784400. For
            // the stored entry 8899 that is 5481² = 30041361, which is not negative, so 19568 is
            // returned.
            return if (square + square - shifted * shifted >= 0) 19568 else 64746
        }
    }
}
