/*
 * Builds a filter on top of DelegatedFilter from a FilterModel. Every text it needs is decoded at
 * run time from consecutive slices of the companion's encoded array with the shared key. The
 * constructor hands the superclass a decoded value, a supplier that builds a GlowEffect2 from the
 * model's preFilter, and a ten-entry array drawn mostly from Parameters.Utils. The init block then
 * makes a run of calls with this, the model and further decoded slices, and ends with a single
 * call that takes only this.
 */
package app.filter.model

import app.bookmarks.EffectParams
import welsaren.program3.ColorBlendFilter
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.effects.glow.GlowEffect2
import app.effects.glow.PapProgram
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.util.ValueSupplier
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

class ParameterTask(model: FilterModel) : DelegatedFilter(
    ContractBuilderKt.`_ۚۙۗ`(encoded, 18, 7, key),
    object : ValueSupplier<EffectParams> {
        /**
         * The anonymous supplier holds model, so model.preFilter is read each time eval runs
         * rather than once at construction; the five numeric arguments are fixed.
         */
        override fun eval(): EffectParams =
            GlowEffect2.create(model.preFilter, 5.0f, 5.0f, 1.5f, -16711681, 60.0f)
    },
    *arrayOf(
        Parameters.Utils.MODE_0_4095,
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_ۢۨ۬`(Parameters.Utils),
        PatternGenerator.ModeAccess.modeValue(Parameters.Utils),
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        Boxing.`_۬ۜ۠`(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        Dispatcher.ParamAccess.modeEntry(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 6, 12, key)
    )
) {
    // Runs after the DelegatedFilter constructor, so the superclass already holds the decoded
    // value, the supplier and the array before any of these calls.
    init {
        val firstKey = androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 25, 4, key)
        // Slice 29..33 is decoded once into section and passed to every four-argument call below.
        // The keyed slices follow one another without gaps: 25..29, 33..38, 38..47, and so on up
        // to 97..108.
        val section = androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 29, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 33, 5, key), section)
        val thirdKey = androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 38, 9, key)
        Dispatcher.ParamAccess.addParameter(this, model, thirdKey, section)
        val fourthKey = AutoCloseableKt.`_ۖ۟ۛ`(encoded, 47, 5, key)
        Dispatcher.ParamAccess.addParameter(this, model, fourthKey, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PaletteFilter.PaletteCodec.decode(encoded, 52, 4, key), section)
        Dispatcher.ParamAccess.addParameter(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(encoded, 56, 5, key), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.legacy.v4.R.color.`_ۙۗۦ`(encoded, 61, 10, key), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, HueSaturationFilter.HueCodec.decode(encoded, 71, 6, key), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorBlendFilter.BlendCodec.decode(encoded, 77, 6, key), section)
        // Unlike the calls above, this one and the next pass FragmentMain.DisplayMode.Window and
        // false instead of the model and section.
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.DisplayMode.Window,
            Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 83, 7, key),
            com.solrerex.app.R.decode(encoded, 90, 7, key),
            false
        )
        PapProgram.OptionAccess.addModeOptions(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(PaletteFilter.PaletteCodec.decode(encoded, 97, 11, key)),
            false
        )
        // Decodes slice 6..18 again; the last entry of the constructor's array uses the same
        // offset, length and key.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encoded, 6, 12, key)))
        // Comes last and takes only this, after every earlier call has run.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // encoded and key live in the companion, so the superclass constructor arguments can use them
    // before any instance state exists.
    companion object {
        private val encoded = shortArrayOf(4199, -18059, -18057, -18052, -18051, -18060, -18059, -18057, -18066, -18051, -18087, -18058, -18052, -18101, -18053, -18055, -18060, -18051, -18085, -18063, -18070, -18053, -18060, -18051, -18069, -18059, -18057, -18052, -18051, -18068, -18064, -18063, -18069, -18053, -18057, -18067, -18058, -18068, -18068, -18064, -18063, -18053, -18061, -18058, -18051, -18069, -18069, -18053, -18057, -18060, -18057, -18070, -18049, -18060, -18057, -18065, -18072, -18064, -18055, -18069, -18051, -18070, -18051, -18049, -18067, -18060, -18055, -18070, -18063, -18068, -18079, -18070, -18055, -18058, -18052, -18057, -18059, -18070, -18055, -18052, -18063, -18067, -18069, -18059, -18057, -18052, -18051, -18060, -18105, -18080, -18059, -18057, -18052, -18051, -18060, -18105, -18079, -18059, -18057, -18052, -18051, -18060, -18105, -18069, -18053, -18055, -18060, -18051)

        // Decoding key for [encoded], derived from its first entry.
        private val key = 47384
    }
}
