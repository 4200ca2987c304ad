/*
 * Builds a delegated filter from decoded slices of one short table: the filter's name, its
 * parameter list and its setup keys all come from that table. The super call runs first. Its
 * supplier turns the model's preFilter into effect parameters at full intensity. The init block
 * then registers three model parameters in one group, sets a scale-and-pan shape, and passes the
 * extra parameter once more before a final call on this.
 */
package app.filter.color

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.legacy.coreui.R

import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import app.util.ValueSupplier
import app.util.Settings
import welsaren.effect.HueSaturationFilter
import welsaren.effect.IntensityEffect3
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import welsaren.effect5.IntensityFilter
import app.effects.glow.GlowEffect
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The superclass arguments are evaluated before init runs. The name is the 9 entries starting at
 * offset 31.
 */
class FilterLoadTask(model: FilterModel, fragment: FragmentMain) : DelegatedFilter(
    GlowEffect.Strings.decode(ENCODED_STRINGS, 31, 9, KEY),
    object : ValueSupplier<EffectParams?> {

        /**
         * The anonymous supplier holds the model rather than a copied value, so each eval reads
         * whatever preFilter is current at that moment.
         */
        override fun eval(): EffectParams? {
            // The intensity is fixed at 100f and is not taken from any parameter.
            return IntensityEffect3.create(model.preFilter, 100f)
        }

    },
    *arrayOf(
        IntensityFilter.ParameterKeys.parameterKey(Parameters.Utils),
        Parameters.Utils.SATURATION,
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 14, 17, KEY)
    )
) {

    init {
        // This decodes the same slice (offset 14, length 17) as the last vararg entry, so it
        // matches the value already handed to the superclass.
        val extraParam = DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 14, 17, KEY)
        val firstKey = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 40, 9, KEY)
        // The group is decoded once and shared by all three registrations below.
        val paramGroup = HueSaturationFilter.Strings.decode(ENCODED_STRINGS, 49, 4, KEY)
        Dispatcher.Bindings.addParameter(this, model, firstKey, paramGroup)
        val secondKey = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 53, 5, KEY)
        Dispatcher.Bindings.addParameter(this, model, secondKey, paramGroup)
        R.drawable.`_ۘۚۛ`(this, model, HueSaturationFilter.Strings.decode(ENCODED_STRINGS, 58, 10, KEY), paramGroup)

        val shapeMode = FragmentMain.ShapeMode.ScaleAndPanShape
        val firstShapeArg = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 68, 7, KEY)
        val secondShapeArg = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 75, 7, KEY)
        val thirdShapeArg = Settings.Strings.decode(ENCODED_STRINGS, 82, 11, KEY)
        // Both trailing flags are passed as false.
        PerPixelTimeEstimator.Shapes.setupShape(this, shapeMode, firstShapeArg, secondShapeArg, thirdShapeArg, false, false)

        // The extra parameter is wrapped in a one-element array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraParam))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Every slice stays within the table's 93 entries. The last one, at offset 82 with length 11,
    // ends exactly at 82 + 11 = 93.
    companion object {
        // Key used to decode the entries of ENCODED_STRINGS
        private const val KEY = 21978

        // Encoded string table, read by offset and length
        private val ENCODED_STRINGS: ShortArray = shortArrayOf(
            9273, 21943, 21941, 21950, 21951, 21942, 21948, 21928, 21947, 21949, 21943,
            21951, 21940, 21934, 21943, 21941, 21932, 21951, 21915, 21940, 21950, 21897, 21945, 21947, 21942, 21951,
            21897, 21938, 21947, 21930, 21951, 21906, 21935, 21951, 22010, 21938, 21939, 21942, 21942, 21929, 21939,
            21940, 21934, 21951, 21940, 21929, 21939, 21934, 21923, 21934, 21938, 21939, 21929, 21930, 21938, 21947,
            21929, 21951, 21929, 21947, 21934, 21935, 21928, 21947, 21934, 21939, 21941, 21940, 21943, 21941, 21950,
            21951, 21942, 21893, 21922, 21943, 21941, 21950, 21951, 21942, 21893, 21923, 21943, 21941, 21950, 21951,
            21942, 21893, 21929, 21945, 21947, 21942, 21951
        )
    }
}
