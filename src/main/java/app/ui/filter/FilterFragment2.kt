/*
 * Defines a filter whose base is built from a decoded name, a supplier that creates a
 * ChainedFilter from the model's pre-filter, and a list of parameter names ending with an extra
 * parameter. After the base constructor runs, the init block binds four decoded names to the
 * model, all sharing one decoded value, then registers a window placement and a link and passes
 * the extra parameter on again. All text comes from slices of one short table read with the same
 * key.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import app.core.image.engine.StringPool
import app.core.image.engine.effects.ChainedFilter
import app.core.image.engine.effects.FilterBindings
import app.core.image.engine.links.ParameterLinks
import app.core.image.engine.names.ParameterNames
import app.core.image.engine.text.LabelCodec
import app.core.image.engine.text.TextCodec
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable

/**
 * The supplier defers ChainedFilter.create, so model.preFilter is read only when the supplier is
 * invoked, not at construction.
 */
class FilterFragment2 private constructor(model: FilterModel, extraParameter: String) : DelegatedFilter(
    MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 18, 15, KEY),
    ValueSupplier { ChainedFilter.create(model.preFilter, 30.0f, 0.0f, 2.0f) }, *arrayOf(
        ParameterNames.Reader.primaryName(Parameters.Utils), Parameters.Utils.DISPERSION,
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils), ParallelFlowable.`_۠ۘۘ`(Parameters.Utils), extraParameter
    )
) {
    // The last parameter name is needed both by the base class and by the init block.
    constructor(model: FilterModel) : this(model, IntentCompat.`_۟ۖۙ`(STRINGS, 6, 12, KEY))

    // Runs after the DelegatedFilter constructor, so every call below receives an already
    // base-initialized this.
    init {
        val firstName = TextCodec.Decoder.decode(STRINGS, 33, 9, KEY)
        // Decoded once and reused, so all four bindings receive the same value.
        val sharedValue = androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 42, 4, KEY)
        FilterBindings.Binder.bind(this, model, firstName, sharedValue)
        FilterBindings.Binder.bind(this, model, DisplayImageOptions.`_ۨۡۨ`(STRINGS, 46, 10, KEY), sharedValue)
        FilterBindings.Binder.bind(this, model, SimpleArrayMap.`ۥۥۗ`(STRINGS, 56, 5, KEY), sharedValue)
        FilterBindings.Binder.bind(this, model, SimpleArrayMap.`ۥۥۗ`(STRINGS, 61, 6, KEY), sharedValue)
        SimpleArrayMap.`_ۗ۬۠`(
            this, FragmentMain.Placement.Window,
            LabelCodec.Unpacker.unpack(STRINGS, 67, 7, KEY),
            StringPool.Lookup.read(STRINGS, 74, 7, KEY),
            true,
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 81, 11, KEY)
        )
        ParameterLinks.Linker.link(
            this, FragmentMain.Placement.Window,
            arrayOf(FilterBindings.Binder.decodeName(STRINGS, 92, 11, KEY)), true
        )
        // Receives the same extraParameter that ends the base constructor's name array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraParameter))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // The decode calls read back-to-back slices of STRINGS, for example 6+12=18, 18+15=33 and so
    // on up to 92+11=103, so changing one offset or length shifts the text every later slice
    // reads.
    companion object {
        // Key passed to every decoder together with an offset and a length into STRINGS.
        private const val KEY = 59232

        // Encoded text table.
        private val STRINGS = shortArrayOf(
            2388, -6387, -6385, -6396, -6395, -6388, -6387, -6385, -6378, -6395, -6367,
            -6386, -6396, -6349, -6397, -6399, -6388, -6395, -6361, -6382, -6391, -6396, -6336, -6364, -6391, -6381,
            -6384, -6388, -6399, -6397, -6395, -6336, -6318, -6391, -6386, -6380, -6395, -6386, -6381, -6391, -6380,
            -6375, -6380, -6392, -6391, -6381, -6396, -6391, -6381, -6384, -6395, -6382, -6381, -6391, -6385, -6386,
            -6384, -6392, -6399, -6381, -6395, -6382, -6399, -6386, -6396, -6385, -6387, -6387, -6385, -6396, -6395,
            -6388, -6337, -6376, -6387, -6385, -6396, -6395, -6388, -6337, -6375, -6387, -6385, -6396, -6395, -6388,
            -6337, -6381, -6397, -6399, -6388, -6395, -6387, -6385, -6396, -6395, -6388, -6337, -6381, -6397, -6399,
            -6388, -6395
        )
    }
}
