/*
 * Builds a filter around a FilterModel, handing the superclass a shadow effect built on demand
 * from the model's preFilter. The public constructor derives one key and passes it through two
 * private constructors, so every table read in one construction uses that key. The last
 * constructor body then registers two bindings, a touch mode and the extra parameter.
 */
package app.filter3

import androidx.collection.SimpleArrayMap
import app.bookmarks.EffectParams
import app.effects.binding.LabelTable
import app.effects.binding.ModelBindings
import app.effects.labels.LabelSource
import app.effects.program.ShadowEffect
import app.effects.text.ParamNames
import app.effects.text.TextTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.TextCodec
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class ModelPreFilter : DelegatedFilter {

    constructor(model: FilterModel) : this(model, keyOf(ranges[0]))

    /**
     * The extra parameter is computed before super runs because it is both a superclass argument
     * and the value registered at the end of the body.
     */
    private constructor(model: FilterModel, key: Int) : this(
        model,
        key,
        SimpleArrayMap.`ۥۥۗ`(ranges, 6, 17, key)
    )

    private constructor(model: FilterModel, key: Int, extraParameter: String) : super(
        LabelTable.Decoder.decode(ranges, 23, 6, key),
        object : ValueSupplier<EffectParams> {
            // The model is read inside eval, so each call uses preFilter's value at that moment
            // rather than at construction.
            override fun eval(): EffectParams = ShadowEffect.create(
                model.preFilter, 20f, 1f, 1f
            )
        },
        ParamNames.Resolver.firstName(Parameters.Utils),
        TextDelegate.`_ۧۡ۠`(Parameters.Utils),
        extraParameter
    ) {
        val primaryProperty = LabelSource.Reader.decode(ranges, 29, 9, key)
        val sharedProperty = com.bumptech.glide.R.style.`_ۢۧۧ`(ranges, 38, 4, key)
        // Both bindings take the same sharedProperty, so it is read once and reused.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, primaryProperty, sharedProperty)
        val secondaryProperty = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ranges, 42, 9, key)
        ModelBindings.Binder.bind(this, model, secondaryProperty, sharedProperty)
        val mode = FragmentMain.TouchMode.ScaleAndPanShape
        val modeLabel = TextCodec.decode(ranges, 51, 8, key)
        val modeHint = TextTable.Lookup.decode(ranges, 59, 8, key)
        TextDelegate.`_۬ۥۙ`(this, mode, modeLabel, modeHint, true)
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(extraParameter))
    }

    companion object {
        /**
         * Index 0 seeds keyOf; the number pairs passed with this table run 6+17=23, 23+6=29,
         * 29+9=38, 38+4=42, 42+9=51, 51+8=59, 59+8=67, each starting where the previous ended and
         * the last ending at the table's 67 entries.
         */
        private val ranges = shortArrayOf(
            2469,
            19408, 19410, 19417, 19416, 19409, 19408, 19410,
            19403, 19416, 19452, 19411, 19417, 19438, 19422,
            19420, 19409, 19416, 19438, 19413, 19420, 19405,
            19416, 19438, 19413, 19420, 19417, 19410, 19402,
            19412, 19411, 19401, 19416, 19411, 19406, 19412,
            19401, 19396, 19401, 19413, 19412, 19406, 19417,
            19420, 19408, 19405, 19416, 19411, 19412, 19411,
            19418, 19410, 19419, 19419, 19406, 19416, 19401,
            19426, 19397, 19410, 19419, 19419, 19406, 19416,
            19401, 19426, 19396
        )

        // Derives the key for decoding the entries of the string table.
        private fun keyOf(seed: Short): Int {
            val shifted = seed + 6524
            // With seed ranges[0] = 2469, 2469 × 26096 = 64,431,024 and shifted = 8993 gives
            // 80,874,049, so the difference is negative and the key is 19389.
            return if (seed * 26096 - shifted * shifted <= 0) {
                19389
            } else {
                20655
            }
        }
    }
}
