/*
 * Builds a filter entry whose filter comes from the model's pre-filter through a shader transform,
 * then ties that entry to the model and to window-section helpers in its init block. Every label
 * and key it passes is decoded at run time from the companion's DATA table with STRING_KEY. The
 * superclass receives a decoded title, a supplier that makes the filter on demand, and three extra
 * values; init then passes `this` and the model to the helper calls.
 */
package app.ui.settings

import androidx.collection.SimpleArrayMap
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.StringDecoder
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import welsaren.Filter
import welsaren.binding.BindingStrings
import welsaren.binding.InputBinding
import welsaren.binding.SlotStrings
import welsaren.effect4.ShaderTransform
import welsaren.labels.LabelStrings
import welsaren.menu.MenuEntries
import welsaren.params.ParamKeys
import welsaren.text.TextStore

/**
 * The model is not kept as a property; only the supplier and init capture it.
 */
class PreFilterScreen(
    model : FilterModel
): DelegatedFilter(
    TextStore.Strings.decode(DATA, 18, 13, STRING_KEY),
    object : ValueSupplier<Filter> {
        /**
         * Each call to eval makes a new ShaderTransform, and it reads model.preFilter at that
         * moment rather than at construction.
         */
        override fun eval(): Filter =
            ShaderTransform.create(model.preFilter, 0.0f, 0.0f, 1.0f, 7.0f)
    },
    *arrayOf(
        FragmentManager.FragmentLifecycleCallbacks.`_ۢۨ۬`(Parameters.Utils),
        ParamKeys.Names.keyOf(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۡ۬۟`(DATA, 6, 12, STRING_KEY)
    ),
) {

    // This runs after the DelegatedFilter constructor has finished, so the `this` passed to each
    // helper is already set up.
    init {
        val firstName = MemorySizeCalculator.`_ۧۗۨ`(DATA, 31, 5, STRING_KEY)
        // The suffix is decoded once here and then reused by all four calls that follow.
        val suffix = PathInterpolatorCompat.`_ۤۜۜ`(DATA, 36, 4, STRING_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, suffix)
        // This is the same call as the one above, but with a different decoded string (offset 40,
        // length 12).
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, BindingStrings.Decoder.decode(DATA, 40, 12, STRING_KEY), suffix
        )
        InputBinding.Helper.bind(this, model, StringDecoder.decode(DATA, 52, 9, STRING_KEY), suffix)
        InputBinding.Helper.bind(this, model, SlotStrings.Decoder.decode(DATA, 61, 5, STRING_KEY), suffix)
        // The true flag here matches the one passed to MenuEntries below, and both calls use
        // FragmentMain.Section.Window.
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.Section.Window,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(DATA, 66, 6, STRING_KEY),
            SimpleArrayMap.`ۥۥۗ`(DATA, 72, 6, STRING_KEY),
            true,
            Engine.LoadStatus.`_ۛ۠ۗ`(DATA, 78, 10, STRING_KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(DATA, 88, 10, STRING_KEY)
        )
        MenuEntries.Registry.register(
            this,
            FragmentMain.Section.Window,
            arrayOf(LabelStrings.Decoder.decode(DATA, 98, 10, STRING_KEY)),
            true
        )
        ParallelFlowable.`_ۤۦۙ`(
            this,
            arrayOf(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(DATA, 108, 17, STRING_KEY))
        )
    }

    companion object {
        // Encoded string table: each string is read from an offset and a length and decoded with STRING_KEY.
        private const val STRING_KEY = 17643

        /**
         * The slices read in this class lie next to each other from offset 6 to 125. The last one,
         * at 108 with length 17, ends at the array's final element, so changing any length shifts
         * the readings that follow it.
         */
        private val DATA = shortArrayOf(
            3749, 17542, 17540, 17551, 17550, 17543, 17542, 17540, 17565, 17550, 17578,
            17541, 17551, 17592, 17544, 17546, 17543, 17550, 17592, 17544, 17546, 17543, 17550, 17551, 17611, 17574,
            17540, 17560, 17546, 17538, 17544, 17563, 17539, 17546, 17560, 17550, 17567, 17539, 17538, 17560, 17546,
            17560, 17563, 17550, 17544, 17567, 17588, 17561, 17546, 17567, 17538, 17540, 17538, 17541, 17567, 17550,
            17541, 17560, 17538, 17567, 17554, 17544, 17540, 17566, 17541, 17567, 17565, 17538, 17550, 17564, 17588,
            17555, 17565, 17538, 17550, 17564, 17588, 17554, 17565, 17538, 17550, 17564, 17588, 17560, 17544, 17546,
            17543, 17550, 17565, 17538, 17550, 17564, 17588, 17546, 17541, 17548, 17543, 17550, 17565, 17538, 17550,
            17564, 17588, 17560, 17544, 17546, 17543, 17550, 17542, 17540, 17565, 17550, 17578, 17541, 17551, 17592,
            17544, 17546, 17543, 17550, 17592, 17539, 17546, 17563, 17550
        )
    }
}
