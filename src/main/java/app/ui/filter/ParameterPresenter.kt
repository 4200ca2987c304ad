/*
 * Builds a filter presenter on top of LocusHandler. The constructor hands the superclass the
 * model, the fragment, a decoded title, a supplier that creates the pattern effect on demand, and
 * a decoded label array. Every string comes from a slice of the companion's DATA array, read with
 * the shared KEY as (array, offset, length, key). The init block then registers a run of
 * parameters under one decoded section, adds Window display-mode entries and tabs, and ends with
 * one more call on the presenter.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.vectordrawable.R

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import app.common.PresenterSupport
import app.util.ValueSupplier
import app.engine.EngineText
import app.engine.ImageFilter
import app.engine.config.ConfigText
import app.engine.effect.EffectParameters
import app.engine.effect.EffectStrings
import welsaren.effect3.PatternEffect2
import app.engine.labels.LabelSource
import app.engine.text.TextTable
import app.usage.FilterModel
import app.filter2.LocusHandler

internal class ParameterPresenter(model: FilterModel,
        fragment: FragmentMain) : LocusHandler(
        model,
        fragment,
        ParallelFlowable.`ۥۥۧ`(DATA, 43, 8, KEY),
        object : ValueSupplier<ImageFilter> {
            /**
             * This runs on each eval call, so each call builds a fresh effect from the model's
             * current preFilter. The !! throws NullPointerException if create returns null.
             */
            override fun eval(): ImageFilter =
                    PatternEffect2.create(model.preFilter, 10, 5f, 30f, 0.1f, 0f, 100f, 100f)!!
        },
        arrayOf(
                LabelSource.Reader.labelOf(Parameters.Utils),
                NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                WheelOptions.`_۫ۜۡ`(Parameters.Utils),
                Engine.LoadStatus.`_ۛ۠ۗ`(DATA, 14, 12, KEY),
                ParallelFlowable.`ۥۥۧ`(DATA, 26, 17, KEY))) {
    // DATA must stay declared above KEY, because KEY's initializer reads DATA[0] and companion
    // properties initialize top to bottom.
    companion object {
        // Encoded text, read back with KEY.
        private val DATA = shortArrayOf(7029, 17624, 17626, 17617, 17616, 17625, 17619, 17607, 17620, 17618, 17624,
                17616, 17627, 17601, 17624, 17626, 17603, 17616, 17652, 17627, 17617, 17638, 17622, 17620, 17625, 17616,
                17624, 17626, 17603, 17616, 17652, 17627, 17617, 17638, 17622, 17620, 17625, 17616, 17657, 17626, 17622,
                17600, 17606, 17658, 17603, 17616, 17607, 17619, 17625, 17626, 17602, 17622, 17626, 17600, 17627, 17601,
                17601, 17629, 17628, 17606, 17605, 17629, 17620, 17606, 17616, 17603, 17620, 17607, 17628, 17620, 17623,
                17628, 17625, 17628, 17601, 17612, 17607, 17616, 17618, 17600, 17625, 17620, 17607, 17628, 17601, 17612,
                17628, 17627, 17601, 17616, 17627, 17606, 17628, 17601, 17612, 17617, 17628, 17606, 17601, 17626, 17607,
                17601, 17628, 17626, 17627, 17607, 17620, 17627, 17617, 17626, 17624, 17607, 17620, 17617, 17628, 17600,
                17606, 17605, 17616, 17607, 17601, 17600, 17607, 17623, 17620, 17601, 17628, 17626, 17627, 17624, 17626,
                17617, 17616, 17625, 17642, 17613, 17624, 17626, 17617, 17616, 17625, 17642, 17612, 17624, 17626, 17617,
                17616, 17625, 17642, 17606, 17622, 17620, 17625, 17616)

        // Key derived from the first entry of DATA.
        private val KEY: Int = run {
            // The test expands to (seed - 3457)², since 13828 is 4 × 3457. For any Short seed the
            // Int arithmetic stays within range, so the value is never negative and KEY is 17589.
            val seed = DATA[0].toInt()
            val shifted = seed + 3457
            if (shifted * shifted - seed * 13828 < 0) 17733 else 17589
        }
    }

    init {
        // These slices run back to back from offset 51, with each offset equal to the previous
        // offset plus its length, ending at 143 + 11 = 154. The constructor's slices cover 14 to
        // 51 the same way.
        val firstKey = WheelOptions.`ۥۜ۠`(DATA, 51, 5, KEY)
        // The section is decoded once and passed to every parameter registration below, so all of
        // them share it.
        val section = EffectParameters.Registry.decode(DATA, 56, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextTable.Decoder.decode(DATA, 60, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, EngineText.Decoder.decode(DATA, 65, 11, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.decode(DATA, 76, 10, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                com.bumptech.glide.R.style.`_ۢۧۧ`(DATA, 86, 9, KEY), section)
        EffectParameters.Registry.addParameter(this, model, SimpleArrayMap.`ۥۥۗ`(DATA, 95, 10, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ConfigText.Decoder.decode(DATA, 105, 6, KEY), section)
        EffectParameters.Registry.addParameter(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(DATA, 111, 6, KEY), section)
        EffectParameters.Registry.addParameter(this, model, MemorySizeCalculator.`_ۧۗۨ`(DATA, 117, 12, KEY), section)
        // Both display-mode calls target FragmentMain.DisplayMode.Window. This one takes two
        // decoded strings, and the next takes a one-element array.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.DisplayMode.Window,
                EffectStrings.Decoder.decode(DATA, 129, 7, KEY), R.layout.`_ۤۚۛ`(DATA, 136, 7, KEY))
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.DisplayMode.Window,
                arrayOf(com.solrerex.app.R.decoder.decode(DATA, 143, 11, KEY)))
        PresenterSupport.registerTabs(this, arrayOf(Engine.LoadStatus.`_ۛ۠ۗ`(DATA, 14, 12, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }
}
