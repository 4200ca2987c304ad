/*
 * Builds a blur filter that hands its work to a filter graph made on demand. The supplier's eval
 * wraps the model's pre-filter at scales 1 and 10, attaches both to a new CompositeFilter, sets
 * four float parameters and returns the graph. The superclass also gets a name taken from NAMES
 * and the BLUR_RADIUS parameter, and init then runs two helpers on the finished instance.
 */
package app.blur

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.lifecycle.R
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.ValueSupplier
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import welsaren.Filter
import welsaren.data.DataText
import welsaren.effect.CompositeFilter
import welsaren.effect.EffectText
import welsaren.effect3.ParamSupport
import welsaren.effect3.ProgramText
import welsaren.effect5.ScaledFilter
import welsaren.text.TextTable

public class BlurFilterTask(model : FilterModel) : DelegatedFilter(
    androidx.fragment.R.style.`_ۛۤۧ`(NAMES, 6, 5, NAMES_KEY),
    object : ValueSupplier<Filter> {
        // Encoded names of the inputs and parameters set below.
        private val strings = shortArrayOf(3010, 2566, 2586, 2560, 2567, 2582, 2576, 2566, 2586, 2560, 2567,
            2582, 2576, 2631, 2583, 2585, 2576, 2587, 2577, 2628, 2583, 2585, 2576, 2587, 2577, 2631, 2563,
            2588, 2578, 2587, 2576, 2561, 2561, 2588, 2587, 2578, 2589, 2580, 2567, 2577, 2587, 2576, 2566,
            2566, 2583, 2585, 2560, 2567)

        /**
         * Creates a new CompositeFilter on every call, so each returned graph carries its own
         * inputs and parameter values.
         */
        override fun eval(): Filter {
            val key = 2677
            val scaledBy1 = ScaledFilter.create(model.preFilter, 1.0f)
            // This factor-10 wrapper is attached twice: once through the helper below and again as
            // the last named input.
            val scaledBy10 = ScaledFilter.create(model.preFilter, 10.0f)
            val graph = CompositeFilter()
            // The index arguments step through strings in back-to-back runs, 1–6, 7–13, 14–19,
            // 20–25, 26–35, 36–43 and 44–47, which end exactly at the array's 48 entries.
            Engine.LoadStatus.`ۦۨۖ`(graph, ContractBuilderKt.`_ۚۙۗ`(strings, 1, 6, key), scaledBy1)
            R.`_ۜ۠ۤ`(graph, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(strings, 7, 7, key), scaledBy10)
            // These two parameters get opposite values, 5 and -5.
            ParamSupport.Floats.setParam(graph, TextTable.Decoder.decode(strings, 14, 6, key), 5.0f)
            ParamSupport.Floats.setParam(graph, EffectText.Decoder.decode(strings, 20, 6, key), -5.0f)
            // One shared zero value for the next two parameters.
            val zero = 0.0f
            ParamSupport.Floats.setParam(graph, NotificationCompat.`_ۛۚۘ`(strings, 26, 10, key), zero)
            ParamSupport.Floats.setParam(graph, ProgramText.Decoder.decode(strings, 36, 8, key), zero)
            com.solrerex.app.R.FilterInputs.setInput(
                graph,
                androidx.viewpager.R.integer.`_ۡ۬۟`(strings, 44, 4, key),
                scaledBy10
            )
            return graph
        }
    },
    *arrayOf(Parameters.BLUR_RADIUS)
) {

    // Runs after the superclass constructor, so both helpers get an instance whose delegate and
    // parameters are already set.
    init {
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            AutoCloseableKt.`_ۖ۟ۛ`(NAMES, 11, 6, NAMES_KEY),
            DataText.Decoder.decode(NAMES, 17, 4, NAMES_KEY)
        )
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    private companion object {
        // Encoded names used by the constructor.
        private val NAMES = shortArrayOf(5477, -17652, -17650, -17659, -17660, -17651, -17628, -17659, -17658,
            -17660, -17646, -17645, -17664, -17659, -17656, -17644, -17646, -17661, -17651, -17644, -17645)

        private const val NAMES_KEY = 47969
    }
}
