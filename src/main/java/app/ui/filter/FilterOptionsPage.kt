/*
 * Builds a filter page on DelegatedFilter, passing the superclass a label decoded from
 * encodedTable, a supplier that makes effect parameters from the model's preFilter, and a
 * parameter array. The init block decodes more labels from the same table with one key and hands
 * them, with this page and the model, to binding and display-mode helpers, and ends by registering
 * one extra parameter. Each decode reads a slice given by offset and length; the slices sit back
 * to back from index 6 up to the last element, so the table must keep its 82 entries.
 */
package app.ui.filter

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.coroutines.jvm.internal.Boxing
import app.util.FileUtils
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import welsaren.effect.ColorMatrixProgram
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.PatternGenerator
import welsaren.effect3.ProgramEffect16
import wh.kz.zk.bc.k6.vb.StringCodec
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.filter2.DelegatedFilter

class FilterOptionsPage(model: FilterModel) : DelegatedFilter(
    androidx.fragment.R.style.`_ۛۤۧ`(encodedTable, 23, 8, tableKey()),
    object : ValueSupplier<EffectParams> {
        /**
         * Reads model.preFilter only when eval runs, not when the page is constructed.
         */
        override fun eval(): EffectParams {
            return ProgramEffect16.create(model.preFilter, 0.1f)
        }
    },
    *arrayOf(
        Parameters.Utils.COUNT_1_10,
        FileUtils.parameterName(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۡ۬۟`(encodedTable, 6, 17, tableKey())
    )
) {

    init {
        val key = tableKey()
        // Uses the same slice (6, 17) as the last constructor argument, so the same label is also
        // registered at the end of init.
        val extraParameter = androidx.viewpager.R.integer.`_ۡ۬۟`(encodedTable, 6, 17, key)
        val firstLabel = androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedTable, 31, 5, key)
        // sharedLabel is the last argument of all three binding calls that follow.
        val sharedLabel = PatternGenerator.Codec.decode(encodedTable, 36, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstLabel, sharedLabel)
        val secondLabel = ColorMatrixProgram.Codec.decode(encodedTable, 40, 5, key)
        SolrerexProgram.ParameterBinder.bind(this, model, secondLabel, sharedLabel)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PapProgram.Codec.decode(encodedTable, 45, 12, key), sharedLabel)
        val modeLabel = StringCodec.decode(encodedTable, 57, 7, key)
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            modeLabel,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedTable, 64, 7, key),
            false
        )
        // Wrapped in a one-element array for the same ScaleAndPanShape mode used just above.
        val shapeLabel = Boxing.`_ۜۡ۫`(encodedTable, 71, 11, key)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(shapeLabel),
            false
        )
        FileUtils.registerParameters(this, arrayOf(extraParameter))
    }

    companion object {
        // Encoded string data; element 0 seeds the decoding key.
        private val encodedTable = shortArrayOf(
            2032, -14582, -14584, -14589, -14590, -14581, -14582, -14584, -14575, -14590,
            -14554, -14583, -14589, -14540, -14588, -14586, -14581, -14590, -14540, -14577,
            -14586, -14569, -14590, -14557, -14578, -14575, -14578, -14572, -14578, -14584,
            -14583, -14588, -14584, -14574, -14583, -14573, -14573, -14577, -14578, -14572,
            -14569, -14577, -14586, -14572, -14590, -14586, -14572, -14569, -14590, -14588,
            -14573, -14536, -14571, -14586, -14573, -14578, -14584, -14582, -14584, -14589,
            -14590, -14581, -14536, -14561, -14582, -14584, -14589, -14590, -14581, -14536,
            -14562, -14582, -14584, -14589, -14590, -14581, -14536, -14572, -14588, -14586,
            -14581, -14590
        )

        // Derives the decoding key from the first table entry.
        private fun tableKey(): Int {
            // Exactly, the test equals (seed − 15199)², which is never negative; with seed 2032
            // every product fits in an Int, so the key is 51047.
            val seed = encodedTable[0].toInt()
            val square = seed * seed + 231009601
            val shifted = seed + 15199
            return if (square + square - shifted * shifted < 0) 47062 else 51047
        }
    }
}
