package app.permission

import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import welsaren.effect.PaletteFilter
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import welsaren.effect5.IntensityFilter
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import welsaren.program3.ColorMatrixProgram
import app.usage.FilterModel
import app.filter2.DelegatedFilter

class ShaderDialog(filterModel: FilterModel) : DelegatedFilter(
    R.decode(ENCODED, 18, 13, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * The factory runs again on every eval call with the same fixed arguments.
         */
        override fun eval(): EffectParams? {
            return ColorBlendFilter.Factory.create(-1, -16777216, 10.0f, 2, 9)
        }
    },
    *arrayOf(
        Parameters.LEVELS,
        Parameters.TILE_MODE,
        GifHeader.`_ۗۥۗ`(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        IntensityFilter.Companion.parameterOf(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        TextDelegate.`_ۢۧۚ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        ColorMatrixProgram.Companion.decode(ENCODED, 6, 12, KEY)
    )) {

    // Each decode call reads a slice given as offset and length with KEY. The slices used here run
    // back to back from 6 to 130, which is the table's full length, so a changed length shifts
    // every later offset.
    companion object {
        // Encoded string table read by the decode helpers
        private val ENCODED = shortArrayOf(9642, 5953, 5955, 5960, 5961, 5952, 5953, 5955, 5978, 5961, 5997, 5954,
            5960, 6015, 5967, 5965, 5952, 5961, 6008, 5982, 5977, 5967, 5956, 5961, 5976, 5900, 6008, 5957, 5952, 5961,
            5983, 5967, 5955, 5952, 5955, 5982, 5976, 5956, 5957, 5983, 5980, 5956, 5965, 5983, 5961, 5953, 5955, 5960,
            5961, 5966, 5965, 5952, 5965, 5954, 5967, 5961, 5967, 5955, 5977, 5954, 5976, 5982, 5961, 5963, 5977, 5952,
            5965, 5982, 5957, 5976, 5973, 5965, 5983, 5980, 5961, 5967, 5976, 6003, 5982, 5965, 5976, 5957, 5955, 5953,
            5955, 5960, 5961, 5952, 6003, 5972, 5953, 5955, 5960, 5961, 5952, 6003, 5973, 5953, 5955, 5960, 5961, 5952,
            6003, 5983, 5967, 5965, 5952, 5961, 5953, 5955, 5960, 5961, 5952, 6003, 5965, 5954, 5963, 5952, 5961, 5953,
            5955, 5960, 5961, 5952, 6003, 5983, 5967, 5965, 5952, 5961)

        // Key for the encoded string table
        private const val KEY = 5932
    }

    init {
        // Decoded once and passed as the section to all seven bindings below, so they share one
        // section value.
        val firstName = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 31, 5, KEY)
        val section = NotificationCompat.`_ۛۚۘ`(ENCODED, 36, 4, KEY)
        // The bindings alternate between two helpers. Each takes the next consecutive slice, from
        // 36 up to 83.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, filterModel, firstName, section)
        Dispatcher.Companion.bindParameter(this, filterModel, R.decode(ENCODED, 40, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, filterModel,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 45, 4, KEY), section)
        Dispatcher.Companion.bindParameter(this, filterModel,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 49, 7, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, filterModel,
            PaletteFilter.Companion.decode(ENCODED, 56, 5, KEY), section)
        Dispatcher.Companion.bindParameter(this, filterModel,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 61, 10, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, filterModel,
            PatternEffect.Factory.decode(ENCODED, 71, 12, KEY), section)

        // The four names passed here and in the next call use the slices from 83 to 130, in table
        // order.
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.DisplayMode.Window,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 83, 7, KEY),
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 90, 7, KEY),
            true,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 97, 11, KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 108, 11, KEY)
        )
        PapProgram.Companion.addScaling(this, FragmentMain.DisplayMode.Window,
            arrayOf(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 119, 11, KEY)), true)
        // Decodes the same slice, 6 to 18, as the last entry of the parameter array. Both must
        // keep the same offset and length.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(ColorMatrixProgram.Companion.decode(ENCODED, 6, 12, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }
}
