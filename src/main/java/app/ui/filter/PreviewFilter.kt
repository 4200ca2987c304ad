/*
 * Builds an image filter from a supplier that scales the model's input to 800, blurs the scaled
 * result at 1.0 and at 10.0, and blends the two blurs through a ParamFilter with
 * InterpolatedFilter. The supplier, a value built from STRINGS and four parameter names go to
 * DelegatedFilter. The init block then adds sub-filters from the model and hands the fragment an
 * intensity supplier that returns this filter's base filter. getPreviewFilter derives a copy of
 * the base with one float argument set to 25.0.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.core.image.filter.ArgValue
import app.core.image.filter.Filter
import app.core.image.filter.Filters
import app.core.image.filter.ResizeFilter
import app.core.image.filter.args.ArgSetters
import app.core.image.filter.args.ToolArgs
import app.core.image.filter.blend.InterpolatedFilter
import welsaren.effect5.BlurFilter
import app.core.image.filter.blur.ParameterNames
import app.core.image.filter.params.ParamFilter
import app.core.image.filter.params.ParamNames
import app.core.image.filter.params.ParamText
import app.core.image.filter.values.ValueText
import app.core.image.filter.values.Values
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.core.util.ToolFilters
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

/**
 * Kotlin evaluates the superclass arguments, including the supplier object and its string table,
 * before the init block runs.
 */
class PreviewFilter(
    model: FilterModel,
    fragment: FragmentMain) : DelegatedFilter(TextDelegate.`ۥ۠ۘ`(STRINGS, 14, 19, 63514),
        object : ValueSupplier<Filter?> {
            // encoded string table of this supplier
            private val strings = shortArrayOf(5707, -22892, -22904, -22894, -22891, -22908, -22910, -22892,
                -22904, -22894, -22891, -22908, -22910, -22827, -22907, -22901, -22910, -22903, -22909, -22826,
                -22907, -22901, -22910, -22903, -22909, -22827, -22895, -22898, -22912, -22903, -22910, -22893,
                -22893, -22898, -22903, -22912, -22897, -22906, -22891, -22909, -22903, -22910, -22892, -22892,
                -22892, -22908, -22906, -22901, -22910, -22909, -22907, -22901, -22894, -22891)

            /**
             * Each call builds a new chain and caches nothing, so the work repeats on every
             * evaluation.
             */
            override fun eval(): Filter? {
                // The scaled filter feeds both blurs and the final blend, so all branches work on
                // one image scaled with 800. The cast throws if the result is not a Filter.
                val scaled = ResizeFilter.createResolutionScaling(model.preFilter, 800) as Filter
                // Both blurs read the same scaled input and differ only in strength, 1.0 against
                // 10.0.
                val lightBlur = BlurFilter.create(scaled, 1.0f)
                val strongBlur = BlurFilter.create(scaled, 10.0f)
                val params = ParamFilter()
                // Registers the light blur in params under a key taken from this supplier's table,
                // and the next line registers the strong blur the same way.
                androidx.lifecycle.R.`_ۜ۠ۤ`(params, PathInterpolatorCompat.`_ۤۜۜ`(strings, 1, 6, 42727), lightBlur)
                androidx.lifecycle.R.`_ۜ۠ۤ`(params, CursorWindowCompat.`_ۗ۠ۨ`(strings, 7, 7, 42727), strongBlur)
                // Four float arguments follow, set in order to 1, -1, 0 and 0.
                val one = Values.Floats.valueOf(1.0f)
                ArgSetters.FloatSetter.setFloat(params, NotificationCompat.`_ۛۚۘ`(strings, 14, 6, 42727), one)
                val minusOne = androidx.viewpager.R.integer.`_ۢۖۘ`(-1.0f)
                ArgSetters.FloatSetter.setFloat(params, ValueText.Codec.decode(strings, 20, 6, 42727), minusOne)
                val zero = Values.Floats.valueOf(0.0f)
                GifHeader.`_۬ۢ۬`(params, androidx.viewpager.R.integer.`_ۡ۬۟`(strings, 26, 10, 42727), zero)
                GifHeader.`_۬ۢ۬`(params, ToolArgs.Builder.decode(strings, 36, 8, 42727), zero)
                // Blends the scaled image with the parameter filter, passing 10.0.
                val blended = InterpolatedFilter.createInterpolated(scaled, params as Filter, 10.0f)
                val scaledInput = ParamNames.Codec.decode(strings, 44, 6, 42727)
                // Links the scaled image and then the strong blur to the blend. The strong blur
                // therefore reaches the blend both through params and directly.
                kotlin.jdk7.AutoCloseableKt.`_ۘ۟۟`(blended, scaledInput, scaled)
                kotlin.jdk7.AutoCloseableKt.`_ۘ۟۟`(blended, ParamText.Codec.decode(strings, 50, 4, 42727), strongBlur)
                return blended as Filter
            }
        },
        *arrayOf<String?>(ParameterNames.Lookup.getName(Parameters.Utils),
            Parameters.DETAIL,
            Parameters.ANGLE_PRO,
            Parameters.RESOLUTION_2500)) {
    // Returns null when there is no base filter. Otherwise it changes a single argument to 25.0.
    override fun getPreviewFilter(): Filter? {
            val base = ToolFilters.Access.getBaseFilter(this) ?: return null
            val args = HashMap<String, ArgValue>()
            val value = ArgValue(Values.Floats.valueOf(25.0f))
            androidx.viewpager.R.integer.`_ۨۧۙ`(args, SimpleArrayMap.`ۥۥۗ`(STRINGS, 116, 9, 24249), value)
            return Filters.copyAndChangeArgs(base, args)
        }
    // The getter runs on every access and wraps the result of a call on this in
    // createMaxRoundUpscale.
    val finalizedFilter: Filter
        get() {
            val filter: Filter = ResizeFilter.createMaxRoundUpscale(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
            return filter
        }

    init {
        val firstName = WheelOptions.`ۥۜ۠`(STRINGS, 33, 10, 63514)
        // Configures this filter from the model before any sub-filter is created.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName,
            androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 43, 6, 63514))
        ToolArgs.Builder.createSubFilter(this, model, PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 49, 5, 63514),
            androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 54, 4, 63514))
        // Only this second sub-filter is kept and receives the intensity reference below.
        val subFilter = ToolArgs.Builder.createSubFilter(this, model,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 58, 6, 63514),
            ToolFilters.Access.decode(STRINGS, 64, 4, 63514))
        // Reads the base filter at the moment eval is called, so later changes to the base are
        // seen.
        val intensitySupplier = object : ValueSupplier<Filter?> {
            override fun eval(): Filter? {
                return ToolFilters.Access.getBaseFilter(this@PreviewFilter)
            }
        }
        // The value returned by fragment.setIntensityRef is attached to the sub-filter.
        GifHeader.`_ۖۢۢ`(subFilter, fragment.setIntensityRef(intensitySupplier))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // STRINGS is shared by the superclass arguments and the init block, which read it at different
    // offsets.
    companion object {
        // encoded string table of this filter
        private val STRINGS = shortArrayOf(7086, -1929, -1931, -1922, -1921, -1930, -1924, -1944, -1925, -1923, -1929,
            -1921, -1932, -1938, -1974, -1933, -1950, -1921, -1930, -1990, -1965, -1932, -1938, -1921, -1944, -1942,
            -1931, -1930, -1925, -1938, -1921, -1990, -2008, -1942, -1933, -1950, -1921, -1930, -1959, -1931, -1937,
            -1932, -1938, -1943, -1927, -1925, -1930, -1921, -1922, -1942, -1934, -1925, -1943, -1921, -1938, -1934,
            -1933, -1943, -1944, -1925, -1922, -1933, -1937, -1943, -1928, -1930, -1937, -1944, 547, -20786, -20738,
            -20740, -20751, -20744, -20743, -20780, -20752, -20740, -20742, -20744, -20813, -20738, -20753, -20744,
            -20740, -20759, -20744, -20784, -20740, -20763, -20785, -20750, -20760, -20749, -20743, -20792, -20755,
            -20754, -20738, -20740, -20751, -20744, -20811, -20742, -20744, -20759, -20773, -20748, -20751, -20759,
            -20744, -20753, -20811, -20812, -20812, 8442, 24272, 24279, 24269, 24284, 24279, 24266, 24272, 24269, 24256)
    }
}
