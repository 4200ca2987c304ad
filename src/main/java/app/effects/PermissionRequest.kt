/*
 * Builds a DelegatedFilter around a filter that is created on demand from the model's preFilter
 * with fixed numeric arguments. The constructor passes DelegatedFilter a string, the evaluator and
 * five parameter values, each derived from Parameters.Utils or from ENCODED with KEY. Init then
 * makes more calls with this, the model and further ENCODED-based strings. These calls can use
 * ENCODED and KEY because the companion values exist before any constructor runs.
 */
package app.effects

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.effect.transform.PatternProgram as Settings
import app.core.Filter
import app.core.params.ParameterHints
import app.core.text.ParameterText
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.util.Evaluator
import app.util.TextCodec
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class PermissionRequest(model: FilterModel): DelegatedFilter(
    MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 18, 14, KEY),
    object : Evaluator<Filter> {
        /**
         * model.preFilter is read on each eval call rather than at construction, so a preFilter
         * set on the model later still reaches the filter created then.
         */
        override fun eval(): Filter = Settings.create(model.preFilter, 0f, 0f, 0.12f, 20f)
    },
    *arrayOf(
        ParameterText.Keys.keyOf(Parameters.Utils),
        ParameterText.Keys.labelOf(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        ParameterHints.Lookup.hintOf(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 6, 12, KEY),
    )
) {
    init {
        // category is passed to all three calls below, while first goes only to the first of them.
        val first = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 32, 5, KEY)
        val category = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 37, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 41, 9, KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 50, 11, KEY), category)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.DisplayMode.Window,
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 61, 7, KEY),
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 68, 7, KEY))
        MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.DisplayMode.Window,
            arrayOf(TextCodec.Decoder.decode(ENCODED, 75, 11, KEY)))
        // This repeats the exact call and arguments of the last constructor parameter value.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 6, 12, KEY)))
    }

    companion object {
        /**
         * ENCODED has 86 entries, and entry 0 (5910) also feeds KEY. The test there equals minus
         * the square of (s - 9146), which is never positive for any Short and cannot overflow Int,
         * so KEY is 48626 whatever entry 0 holds.
         */
        private val ENCODED = shortArrayOf(5910, -16993, -16995, -17002, -17001, -16994, -16993, -16995, -17020,
            -17001, -16973, -16996, -17002, -16991, -17007, -17005, -16994, -17001, -16991, -17021, -17017, -17005,
            -17024, -17001, -16942, -16991, -16998, -17017, -17004, -17004, -16994, -17001, -17022, -16998, -17005,
            -17023, -17001, -17018, -16998, -16997, -17023, -16997, -16996, -17018, -17001, -16996, -17023, -16997,
            -17018, -17013, -17022, -17001, -17024, -17023, -17022, -17001, -17007, -17018, -16997, -17020, -17001,
            -16993, -16995, -17002, -17001, -16994, -16979, -17014, -16993, -16995, -17002, -17001, -16994, -16979,
            -17013, -16993, -16995, -17002, -17001, -16994, -16979, -17023, -17007, -17005, -16994, -17001)

        // Key for the encoded strings, derived from the first entry
        private val KEY = ENCODED[0].let { s -> if (s * 18292 - (s * s + 83649316) > 0) 60695 else 48626 }
    }
}
