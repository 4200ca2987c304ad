/*
 * Builds a blur filter by handing DelegatedFilter a name decoded from data, a supplier that makes
 * a BlurEffect from the model's preFilter, and the BLUR parameter. It then binds the filter to the
 * model using two more entries decoded from data.
 */
package app.blur.ui

import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import app.editor.effects.core.Effect
import app.editor.effects.core.binding.ParameterBinding
import app.editor.effects.core.blur.BlurEffect
import app.editor.effects.core.support.ResourceTable
import app.editor.effects.core.text.TextTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.editor.util.StringTable
import app.util.ValueSupplier

class BlurFragment(model: FilterModel, fragment: FragmentMain) : DelegatedFilter(
    TextTable.Decoder.decode(data, 14, 17, KEY),
    object : ValueSupplier<Effect> {
        /**
         * Each eval call reads model.preFilter as it is at that moment.
         */
        override fun eval(): Effect = BlurEffect.create(model.preFilter, 5.0f)
    },
    *arrayOf(Parameters.BLUR)
) {

    init {
        // This runs after the superclass constructor, so the binding receives a fully constructed
        // filter.
        ParameterBinding.Binder.bind(
            this,
            model,
            ResourceTable.Decoder.decode(data, 31, 4, KEY),
            StringTable.Decoder.decode(data, 35, 4, KEY)
        )
    }

    // The slices decoded from data are 14–17, 31–34 and 35–38. The last slice ends exactly at
    // index 38, the array's final entry.
    companion object {
        // Key used to decode the strings packed in [data]
        private const val KEY = 53250

        // Encoded string table
        private val data = shortArrayOf(
            2842, -12177, -12179, -12186, -12185, -12178, -12188, -12176, -12189,
            -12187, -12177, -12185, -12180, -12170, -12219, -12189, -12169, -12175,
            -12175, -12181, -12189, -12180, -12254, -12224, -12178, -12169, -12176,
            -12254, -12240, -12206, -12239, -12192, -12178, -12169, -12176, -12170,
            -12182, -12181, -12175
        )
    }
}
