/*
 * Sets up a filter screen on top of LocusHandler. The superclass constructor receives the model
 * and fragment, a value read from ENCODED, a supplier that builds effect parameters from the
 * model's pre-filter, and an array of seven keys. The init block then makes seven parameter
 * bindings on this handler and model, all under one shared section value. It follows them with two
 * Window-category registrations and a final key attachment. Each value from ENCODED comes through
 * a decoder call taking an offset, a length and KEY, and the slices run back to back from offset
 * 14 to the array's end at 163.
 */
package app.ui.filter

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

import app.base.common.CommonHooks
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.base.editor.engine.EngineTable
import app.base.editor.engine.binding.BindingTable
import app.base.editor.engine.effect.EffectControls
import app.base.editor.engine.effect.EffectTable
import app.filter.PatternEffect.Factory
import app.base.editor.engine.service.ServiceTable
import app.base.editor.engine.text.ShortTable
import app.base.editor.engine.text.TextTable
import app.base.editor.engine.utility.UtilityTable
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * Of the seven keys, four come from Parameters.Utils through different helpers and one is its
 * SUB_ASPECT_RATIO field. The other two are slices of ENCODED: offset 14 with length 12, and
 * offset 26 with length 17, which ends at 43 where the first argument's slice begins.
 */
class FilterFragment(model: FilterModel, fragment: FragmentMain) :
    LocusHandler(
        model, fragment, TextTable.TextDecoder.decode(ENCODED, 43, 9, KEY),
        object : ValueSupplier<EffectParams?> {
            /**
             * Builds a fresh result on every call from model.preFilter as it is at that moment,
             * with the fixed arguments 7, 15.0f, 0.0f and 5.0f. The model is the constructor
             * parameter captured by this anonymous object.
             */
            override fun eval(): EffectParams? {
                val prefilter2 = model.preFilter
                return Factory.create(prefilter2, 7, 15.0f, 0.0f, 5.0f)
            }
        },
        arrayOf(
            TextTable.TextDecoder.primaryKey(Parameters.Utils),
            androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
            ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
            Parameters.Utils.SUB_ASPECT_RATIO,
            BindingTable.BindingDecoder.secondaryKey(Parameters.Utils),
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 14, 12, KEY),
            WheelOptions.`ۥۜ۠`(ENCODED, 26, 17, KEY)
        )
    ) {

    init {
        // Offsets in this block pick up where the superclass arguments stop: 43 + 9 = 52 here,
        // then 52 + 10 = 62 for section and 62 + 4 = 66 for the next key.
        val firstKey = ServiceTable.ServiceDecoder.decode(ENCODED, 52, 10, KEY)
        // Shared last argument of every binding below
        val section = ShortTable.ShortDecoder.decode(ENCODED, 62, 4, KEY)
        // Three bindings go through `_ۘۚۛ` and four through bindParameter, and each one passes
        // this handler, the model, one key and section.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, section)
        EffectControls.ControlBinder.bindParameter(
            this, model, EffectTable.EffectDecoder.decode(ENCODED, 66, 5, KEY), section
        )
        val secondKey = TextTable.TextDecoder.decode(ENCODED, 71, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondKey, section)
        val thirdKey = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 76, 5, KEY)
        EffectControls.ControlBinder.bindParameter(this, model, thirdKey, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, ShortTable.ShortDecoder.decode(ENCODED, 81, 9, KEY), section
        )
        EffectControls.ControlBinder.bindParameter(
            this, model, TextTable.TextDecoder.decode(ENCODED, 90, 10, KEY), section
        )
        // The last binding takes the longest slice, 16 entries from 100, which ends at 116 where
        // the Window values start.
        EffectControls.ControlBinder.bindParameter(
            this, model, UIntKt.`_ۨ۟۬`(ENCODED, 100, 16, KEY), section
        )

        val windowKey = UtilityTable.UtilityDecoder.decode(ENCODED, 116, 7, KEY)
        val windowLabel = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 123, 7, KEY)
        val windowHint = EngineTable.EngineDecoder.decode(ENCODED, 130, 11, KEY)
        // Registers under FragmentMain.Category.Window with the consecutive slices 116, 123 and
        // 130, the flag true, and a further 11-entry slice from 141.
        ContractBuilderKt.`_۟ۨۤ`(
            this, FragmentMain.Category.Window, windowKey, windowLabel, true, windowHint,
            BindingTable.BindingDecoder.decode(ENCODED, 141, 11, KEY)
        )
        // The second Window registration passes a one-element array holding the slice at 152 of
        // length 11, which ends on the array's last entry: 152 + 11 = 163.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Category.Window,
            arrayOf(EffectTable.EffectDecoder.decode(ENCODED, 152, 11, KEY)), true
        )
        // Repeats the call with offset 14 and length 12 that fills the sixth entry of the
        // superclass key array, so both places receive the value from the same call with the same
        // arguments.
        CommonHooks.attachKeys(
            this, arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 14, 12, KEY))
        )
    }

    companion object {
        // Key for reading the encoded text below; derived from its first entry
        private const val KEY = 25868

        // Encoded text, read by offset and length
        private val ENCODED = shortArrayOf(
            1390, 25953, 25955, 25960, 25961, 25952, 25962, 25982, 25965, 25963, 25953,
            25961, 25954, 25976, 25953, 25955, 25978, 25961, 25933, 25954, 25960, 25951, 25967, 25965, 25952, 25961,
            25953, 25955, 25978, 25961, 25933, 25954, 25960, 25951, 25967, 25965, 25952, 25961, 25920, 25955, 25967,
            25977, 25983, 25950, 25955, 25967, 25959, 25900, 25951, 25965, 25952, 25976, 25960, 25957, 25983, 25976,
            25955, 25982, 25976, 25957, 25955, 25954, 25976, 25956, 25957, 25983, 25965, 25954, 25963, 25952, 25961,
            25967, 25955, 25977, 25954, 25976, 25980, 25956, 25965, 25983, 25961, 25957, 25954, 25976, 25961, 25954,
            25983, 25957, 25976, 25973, 25980, 25957, 25972, 25961, 25952, 25965, 25976, 25957, 25955, 25954, 25983,
            25977, 25966, 25939, 25965, 25983, 25980, 25961, 25967, 25976, 25939, 25982, 25965, 25976, 25957, 25955,
            25953, 25955, 25960, 25961, 25952, 25939, 25972, 25953, 25955, 25960, 25961, 25952, 25939, 25973, 25953,
            25955, 25960, 25961, 25952, 25939, 25983, 25967, 25965, 25952, 25961, 25953, 25955, 25960, 25961, 25952,
            25939, 25965, 25954, 25963, 25952, 25961, 25953, 25955, 25960, 25961, 25952, 25939, 25983, 25967, 25965,
            25952, 25961
        )
    }
}
