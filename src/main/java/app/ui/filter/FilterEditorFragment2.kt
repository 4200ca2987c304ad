/*
 * Builds a filter that gives its superclass a decoded title, an Evaluable around the model's
 * pre-filter and four extra values, then registers its parameters and options in the init block.
 * Every label is a slice of one short-array table, decoded with a shared key through small helper
 * calls. The FilterModel flows into both the Evaluable and each parameter binding, so the filter
 * and its controls read the same model.
 */
package app.ui.filter

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.core.engine.base.Filter
import app.core.engine.base.common.ParameterOptions
import app.core.engine.base.common.TextFormat
import app.core.engine.base.support.FilterSupport
import app.core.engine.base.support.FilterWrapper
import app.core.engine.base.tools.ToolBox
import app.core.engine.base.util.KeyMap
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.function.Evaluable
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The constructor parameter model is captured by the anonymous Evaluable and also used in init, so
 * one FilterModel instance backs the wrapped filter and every binding.
 */
class FilterEditorFragment2(model: FilterModel) : DelegatedFilter(
    CursorWindowCompatDecoder.decode(STRINGS, 35, 13, KEY),
    object : Evaluable<Filter> {
        /**
         * model.preFilter is read each time eval runs, not once at construction, so a later change
         * to preFilter reaches the next eval, and FilterWrapper.create is called again every time.
         */
        override fun eval(): Filter = FilterWrapper.create(model.preFilter, 0.5f, 0.5f, 0.1f, 10)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        DisplayImageOptions.`_ۨۡۨ`(STRINGS, 6, 17, KEY),
        TextFormat.Decoder.decode(STRINGS, 23, 12, KEY)
    )
) {

    // Slices are laid out back to back, each starting where the previous ends: 6+17=23, 23+12=35,
    // 35+13=48, and on through 140+10=150, so changing one length shifts every later offset.
    init {
        val name = KeyMap.Decoder.decode(STRINGS, 48, 5, KEY)
        // This one group value is passed to all four parameter bindings below, keeping them under
        // the same group.
        val group = Boxing.`_ۜۡ۫`(STRINGS, 53, 4, KEY)
        FilterSupport.Binder.bindParameter(this, model, name, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.codec.decode(STRINGS, 57, 5, KEY), group)
        FilterSupport.Binder.bindParameter(this, model, R.codec.decode(STRINGS, 62, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 71, 12, KEY), group
        )
        // The first pair of calls uses DisplayMode.ScaleAndPanShape and the next pair uses
        // DisplayMode.Window, each with a true flag; the second call of each pair passes its
        // decoded labels as an array.
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            Boxing.`_ۜۡ۫`(STRINGS, 83, 7, KEY),
            ParameterOptions.Binder.decode(STRINGS, 90, 7, KEY),
            true
        )
        ParameterOptions.Binder.addOptions(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 97, 11, KEY)),
            true
        )
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.DisplayMode.Window,
            ContractBuilderKt.`_ۚۙۗ`(STRINGS, 108, 6, KEY),
            MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 114, 6, KEY),
            true,
            androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 120, 10, KEY),
            ToolBox.Decoder.decode(STRINGS, 130, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(ToolBox.Decoder.decode(STRINGS, 140, 10, KEY)),
            true
        )
        // Decodes the same slice, offset 6 length 17, that was also passed to the superclass, so
        // both places get the same string.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(DisplayImageOptions.`_ۨۡۨ`(STRINGS, 6, 17, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded string table; slices are decoded with KEY.
        private val STRINGS = shortArrayOf(4416, 14658, 14656, 14667, 14666, 14659, 14658, 14656, 14681, 14666, 14702,
            14657, 14667, 14716, 14668, 14670, 14659, 14666, 14716, 14663, 14670, 14687, 14666, 14658, 14656, 14681,
            14666, 14702, 14657, 14667, 14716, 14668, 14670, 14659, 14666, 14700, 14663, 14670, 14657, 14657, 14666,
            14659, 14607, 14669, 14685, 14666, 14670, 14660, 14668, 14656, 14682, 14657, 14683, 14683, 14663, 14662,
            14684, 14687, 14663, 14670, 14684, 14666, 14662, 14657, 14683, 14666, 14657, 14684, 14662, 14683, 14678,
            14670, 14684, 14687, 14666, 14668, 14683, 14704, 14685, 14670, 14683, 14662, 14656, 14658, 14656, 14667,
            14666, 14659, 14704, 14679, 14658, 14656, 14667, 14666, 14659, 14704, 14678, 14658, 14656, 14667, 14666,
            14659, 14704, 14684, 14668, 14670, 14659, 14666, 14681, 14662, 14666, 14680, 14704, 14679, 14681, 14662,
            14666, 14680, 14704, 14678, 14681, 14662, 14666, 14680, 14704, 14684, 14668, 14670, 14659, 14666, 14681,
            14662, 14666, 14680, 14704, 14670, 14657, 14664, 14659, 14666, 14681, 14662, 14666, 14680, 14704, 14684,
            14668, 14670, 14659, 14666)

        /**
         * Every decode call in this class uses this one key, so changing it alters every decoded
         * label together.
         */
        private const val KEY = 14639
    }
}

/**
 * Forwards its arguments unchanged to a CursorWindowCompat helper; in this file only the
 * superclass title argument goes through it.
 */
private object CursorWindowCompatDecoder {
    fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String =
        androidx.core.database.CursorWindowCompat.`_ۗ۠ۨ`(data, offset, length, key)
}
