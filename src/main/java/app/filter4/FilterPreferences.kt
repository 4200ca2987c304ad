/*
 * Builds a filter whose constructor gives the parent a decoded label, a supplier that produces
 * effect parameters from the model on demand, and a fixed list of parameter entries. The init
 * block then binds decoded parameter names of the model to this filter, attaches a slider and a
 * group for the Window and Offset sections, and registers one more parameter. Every string comes
 * from decode, which XORs a slice of the shared short table with one key, so each offset and
 * length pair must stay inside the table.
 */
package app.filter4

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.filter2.DelegatedFilter
import app.core.editor.render.ControlFactory
import app.bookmarks.EffectParams
import app.core.editor.render.binding.ParameterBinder
import app.core.editor.render.group.GroupRegistry
import app.core.editor.render.param.ParameterNames
import app.filter2.TransformBuilder
import app.usage.FilterModel
import app.core.util.FilterSupport
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class FilterPreferences(model: FilterModel) : DelegatedFilter(
    decode(24, 16),
    object : ValueSupplier<EffectParams> {
        /**
         * The anonymous supplier captures the model, so each eval call computes fresh parameters
         * instead of returning a value fixed at construction.
         */
        override fun eval(): EffectParams = evaluate(model)
    },
    *arrayOf(
        ParameterNames.Keys.firstKey(Parameters.Utils),
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Parameters.Utils.DISPLACEMENT_FIELD,
        Parameters.Utils.BLUR,
        decode(6, 12),
        decode(18, 6)
    )
) {
    init {
        val name = decode(40, 12)
        // Every binding below reuses this one target and changes only the decoded name passed with
        // it.
        val target = decode(52, 4)
        ParameterBinder.Links.bind(this, model, name, target)
        ParameterBinder.Links.bind(this, model, decode(56, 9), target)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, decode(65, 6), target)
        ParameterBinder.Links.bind(this, model, decode(71, 5), target)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, decode(76, 5), target)
        ParameterBinder.Links.bind(this, model, decode(81, 4), target)
        ParameterBinder.Links.bind(this, model, decode(85, 9), target)

        // The slider and the group registration after it both use the Window section, and the
        // Offset pair below has the same shape.
        ControlFactory.Slider.attach(
            this, FragmentMain.Section.Window, decode(94, 5), decode(99, 5), true, decode(104, 9)
        )
        GroupRegistry.Entries.register(this, FragmentMain.Section.Window, arrayOf(decode(113, 9)), true)
        SimpleArrayMap.`_ۗ۬۠`(
            this, FragmentMain.Section.Offset, decode(122, 7), decode(129, 7), true, decode(136, 11)
        )
        GroupRegistry.Entries.register(this, FragmentMain.Section.Offset, arrayOf(decode(147, 11)), true)

        // The slice decode(18, 6) is also the last entry passed to the parent constructor, so both
        // places receive an equal string.
        FilterSupport.addParameters(this, arrayOf(decode(18, 6)))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    companion object {
        // XOR key applied to every entry of [table]
        private const val KEY = 31503

        /**
         * Strings are addressed only by offset and length into this table, so inserting or
         * removing an entry shifts every later slice.
         */
        private val table = shortArrayOf(
            5954, 31586, 31584, 31595, 31594, 31587, 31586, 31584, 31609, 31594, 31566, 31585, 31595,
            31580, 31596, 31598, 31587, 31594, 31584, 31593, 31593, 31612, 31594, 31611, 31563, 31590, 31612,
            31615, 31587, 31598, 31596, 31594, 31595, 31535, 31597, 31584, 31613, 31595, 31594, 31613, 31598,
            31612, 31615, 31594, 31596, 31611, 31568, 31613, 31598, 31611, 31590, 31584, 31611, 31591, 31590,
            31612, 31590, 31585, 31611, 31594, 31585, 31612, 31590, 31611, 31606, 31612, 31584, 31610, 31613,
            31596, 31594, 31615, 31591, 31598, 31612, 31594, 31596, 31584, 31587, 31584, 31613, 31597, 31587,
            31610, 31613, 31611, 31591, 31590, 31596, 31588, 31585, 31594, 31612, 31612, 31611, 31594, 31607,
            31568, 31607, 31611, 31594, 31607, 31568, 31606, 31611, 31594, 31607, 31568, 31612, 31596, 31598,
            31587, 31594, 31611, 31594, 31607, 31568, 31612, 31596, 31598, 31587, 31594, 31586, 31584, 31595,
            31594, 31587, 31568, 31607, 31586, 31584, 31595, 31594, 31587, 31568, 31606, 31586, 31584, 31595,
            31594, 31587, 31568, 31612, 31596, 31598, 31587, 31594, 31586, 31584, 31595, 31594, 31587, 31568,
            31612, 31596, 31598, 31587, 31594
        )

        /**
         * Reads table[offset] through table[offset + length - 1], XORs each value with KEY and
         * keeps the low 16 bits as a char, so decode(6, 12) reads indices 6 to 17. A slice past
         * the end throws ArrayIndexOutOfBoundsException, and a zero length gives an empty string.
         */
        private fun decode(offset: Int, length: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (table[offset + i].toInt() xor KEY).toChar()
            }
            return String(chars)
        }

        /**
         * Runs on each eval call, so the result uses model.preFilter as it stands at that moment.
         */
        private fun evaluate(model: FilterModel): EffectParams {
            // -16777216 is opaque black
            return TransformBuilder.create(model.preFilter, -16777216, 15.0f)
        }
    }
}
