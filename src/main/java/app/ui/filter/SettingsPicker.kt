/*
 * Sets up a filter settings screen on top of LocusHandler, passing it one decoded string, a lazily
 * evaluated effect and an array of six names. The init block then binds the model, registers
 * window options and applies keys. Every decoded string is a slice of the shared DATA table, read
 * with KEY at an offset and length. KEY is computed from DATA, so DATA must be initialized first,
 * and the companion's declaration order guarantees this.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import app.core.imaging.effect.palette.PaletteTable
import app.core.imaging.effect.shader.LayoutOps
import app.core.imaging.effect.shader.ParameterNames
import welsaren.effect3.Dispatcher
import welsaren.effect3.TranslateEffect
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.core.util.Evaluable
import app.core.util.HandlerOps
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.jdk7.AutoCloseableKt

/**
 * The superclass arguments are evaluated before init runs. Their slices at offsets 43, 14 and 31
 * have lengths 14, 17 and 12.
 */
class SettingsPicker(model: FilterModel, fragment: FragmentMain)
    : LocusHandler(
        model,
        fragment,
        PaletteTable.Text.decode(DATA, 43, 14, KEY),
        object : Evaluable<EffectParams> {
            /**
             * Each eval call builds a new TranslateEffect and reads model.preFilter at that
             * moment. Changes to the pre-filter after construction are therefore picked up.
             */
            override fun eval(): EffectParams = TranslateEffect.create(model.preFilter, 100.0f, 0.01f, 0.0f)
        },
        arrayOf(
            ParameterNames.Calls.readName(Parameters.Utils),
            DisplayImageOptions.`_ۨۜۦ`(Parameters.Utils),
            NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
            WheelOptions.`_۫ۜۡ`(Parameters.Utils),
            androidx.fragment.R.style.`_ۛۤۧ`(DATA, 14, 17, KEY),
            PerPixelTimeEstimator.Text.decode(DATA, 31, 12, KEY)
        )
    )
{
    init {
        val modelKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(DATA, 57, 9, KEY)
        // The same group value is passed to all three binding calls that follow, so they share one
        // group.
        val group = Dispatcher.Ops.decode(DATA, 66, 4, KEY)
        Dispatcher.Ops.bindModel(this, model, modelKey, group)
        // This call and the next use the same receiver, model and group, and differ only in their
        // keys (offsets 70 and 76).
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, AutoCloseableKt.`_ۖ۟ۛ`(DATA, 70, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(DATA, 76, 7, KEY), group)
        val title = AutoCloseableKt.`_ۖ۟ۛ`(DATA, 83, 7, KEY)
        TextDelegate.`_۬ۥۙ`(this, FragmentMain.Placement.Window, title,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(DATA, 90, 7, KEY), false)
        LayoutOps.Calls.showOptions(this, FragmentMain.Placement.Window,
                arrayOf(ParallelFlowable.`ۥۥۧ`(DATA, 97, 11, KEY)), false)
        // This decodes the same offset 31, length 12 slice as the last entry of the superclass
        // array.
        HandlerOps.applyKeys(this, arrayOf(PerPixelTimeEstimator.Text.decode(DATA, 31, 12, KEY)))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        /**
         * The first element only seeds computeKey. The slices used by the calls above run back to
         * back from offset 14 to 108, which is exactly the array's length.
         */
        private val DATA = shortArrayOf(4234, -3429, -3431, -3438, -3437, -3430, -3440, -3452, -3433, -3439, -3429,
                -3437, -3432, -3454, -3429, -3431, -3456, -3437, -3401, -3432, -3438, -3419, -3435, -3433, -3430, -3437,
                -3398, -3431, -3435, -3453, -3451, -3429, -3431, -3456, -3437, -3401, -3432, -3438, -3419, -3435, -3433,
                -3430, -3437, -3394, -3453, -3437, -3370, -3406, -3425, -3451, -3454, -3431, -3452, -3454, -3425, -3431,
                -3432, -3425, -3432, -3454, -3437, -3432, -3451, -3425, -3454, -3441, -3454, -3426, -3425, -3451, -3452,
                -3433, -3432, -3438, -3431, -3429, -3436, -3433, -3430, -3433, -3432, -3435, -3437, -3429, -3431, -3438,
                -3437, -3430, -3415, -3442, -3429, -3431, -3438, -3437, -3430, -3415, -3441, -3429, -3431, -3438, -3437,
                -3430, -3415, -3451, -3435, -3433, -3430, -3437)

        // Key for the encoded strings held in DATA
        private val KEY: Int = computeKey()

        /**
         * Only DATA[0] is read, so changing that element switches which of the two constants is
         * returned. With 4234 here, the products 259,544,200 and 382,554,481 both stay within Int
         * range.
         */
        private fun computeKey(): Int {
            val first = DATA[0].toInt()
            val sum = first + 15325
            return if (61300 * first - sum * sum > 0) 23685 else 62198
        }
    }
}
