/*
 * Builds a delegated filter page whose effect is created on demand from the model's prefilter, and
 * registers its settings while it is constructed. The constructor arguments and the names used in
 * init come from slices of the packed ENCODED array, each read with the key from decodeKey(). Init
 * hands five decoded names to the same helper, each with the model and one shared decoded target.
 * It then sets up the window display mode and finally passes the extra parameter array.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import app.util.ValueSupplier
import app.core.editor.engine.Effect
import welsaren.effect3.TimeStampFilter
import app.core.editor.engine.mode.ModeRegistry
import app.usage.FilterModel
import app.filter2.DelegatedFilter

class FilterSettingsPage(model: FilterModel) : DelegatedFilter(
    com.solrerex.app.R.TextDecoder.decode(ENCODED, 18, 3, decodeKey()),
    object : ValueSupplier<Effect?> {
        /**
         * Reads model.preFilter at each call, so the effect follows the prefilter current at
         * evaluation time rather than at construction.
         */
        override fun eval(): Effect? {
            val prefilter = model.preFilter
            return TimeStampFilter.create(prefilter)
        }
    },
    Parameters.BLUR,
    Parameters.MODE_0_4095,
    ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
    androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 6, 12, decodeKey()),
) {
    init {
        // Computed once and reused for every slice below; each call passes ENCODED, a start offset
        // and a length, and the slices from offset 21 to 76 follow one another without overlap.
        val key = decodeKey()
        val extraParameter = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 6, 12, key)

        val firstName = SimpleArrayMap.`ۥۥۗ`(ENCODED, 21, 9, key)
        // The same target is passed with all five names below.
        val sharedTarget = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 30, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, sharedTarget)

        val secondName = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 34, 5, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondName, sharedTarget)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 39, 4, key), sharedTarget
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 43, 5, key), sharedTarget
        )

        val fifthName = Boxing.`_ۜۡ۫`(ENCODED, 48, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, fifthName, sharedTarget)

        val windowLabel = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 52, 7, key)
        DisplayImageOptions.`_ۚۨۡ`(
            this, FragmentMain.DisplayMode.Window, windowLabel,
            PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 59, 7, key), false
        )
        ModeRegistry.Entries.register(
            this, FragmentMain.DisplayMode.Window,
            arrayOf(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 66, 11, key)),
            false
        )
        // Uses the same slice (offset 6, length 12) and key as the last constructor argument, and
        // runs after all the registrations above.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraParameter))
    }

    companion object {
        // Packed string data, read with decodeKey().
        private val ENCODED = shortArrayOf(
            8680, -18521, -18523, -18514, -18513, -18522, -18521, -18523, -18500,
            -18513, -18549, -18524, -18514, -18535, -18519, -18517, -18522, -18513, -18532, -18558, -18535, -18525,
            -18524, -18498, -18513, -18524, -18503, -18525, -18498, -18509, -18498, -18526, -18525, -18503, -18502,
            -18526, -18517, -18503, -18513, -18521, -18523, -18514, -18513, -18519, -18523, -18522, -18523, -18504,
            -18520, -18522, -18497, -18504, -18521, -18523, -18514, -18513, -18522, -18539, -18510, -18521, -18523,
            -18514, -18513, -18522, -18539, -18509, -18521, -18523, -18514, -18513, -18522, -18539, -18503, -18519,
            -18517, -18522, -18513
        )

        // Derives the key for the packed strings from the first entry of ENCODED.
        private fun decodeKey(): Int {
            val seed = ENCODED[0].toInt()
            val square = seed * seed + 6889
            val shifted = seed + 83
            // The test equals (seed − 83)², since 6889 is 83²; for 8680 it is 8597² = 73,908,409,
            // which is not negative, so 47050 is returned.
            return if (square + square - shifted * shifted < 0) 2872 else 47050
        }
    }
}
