/*
 * Builds a tritone colour filter on top of DelegatedFilter. The base class gets a name read from
 * encodedStrings, a supplier that creates the tritone EffectParams from the model's preFilter, and
 * several Parameters.Utils entries. The body then reads four more names and binds each to this
 * filter and the model, together with one shared name.
 */
package app.filter.color

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat

import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import welsaren.effect3.Dispatcher
import app.core.filter.engine.param.ParameterNames
import app.core.filter.engine.program.Strings
import welsaren.effect.ToneProgram
import app.core.filter.engine.text.TextCodec
import app.usage.FilterModel
import app.util.ValueSupplier

class TritoneFilter : DelegatedFilter {
    constructor(model : FilterModel) : super(Strings.Codec.decode(encodedStrings, 6, 7, KEY),
            object : ValueSupplier<EffectParams> {
                // This reads model.preFilter each time it runs, so the parameters follow the
                // preFilter current at evaluation, not at construction.
                override fun eval(): EffectParams {
                    return ToneProgram.Creator.createTritone(model.preFilter,
                        100.0F,
                        20.0F,
                        100.0F,
                        -256,
                        IntentCompat.`_ۢۖۦ`(128, 192, 255))
                }
            },
            ParameterNames.Accessors.ascii(Parameters.Utils),
            Parameters.Utils.SATURATION,
            Parameters.Utils.NORMALIZE,
            ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
            ParameterNames.Accessors.color(Parameters.Utils)) {
        // The slices read here and in the super call sit back to back, from offset 6 to offset 50
        // at the array's end, so lengthening one would overlap the next.
        val firstArg = TextCodec.Table.decode(encodedStrings, 13, 5, KEY)
        // sharedArg goes to all four binding calls below, so every name is bound with the same
        // second value.
        val sharedArg = Strings.Codec.decode(encodedStrings, 18, 4, KEY)
        Dispatcher.Binder.bind(this, model, firstArg, sharedArg)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedStrings, 22, 9, KEY), sharedArg)
        val secondArg = androidx.viewpager.R.integer.`_ۡ۬۟`(encodedStrings, 31, 10, KEY)
        Dispatcher.Binder.bind(this, model, secondArg, sharedArg)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            NotificationCompat.`_ۛۚۘ`(encodedStrings, 41, 9, KEY), sharedArg)
    }

    companion object {
        // Key shared by all decodes of encodedStrings
        private const val KEY = 53945

        // Encoded strings, read by offset and length
        private val encodedStrings = shortArrayOf(53,
            -11564, -11562, -11555, -11556, -11563, -11539, -11573, -11568, -11539, -11562,
            -11561, -11556, -11558, -11562, -11563, -11562, -11573, -11571, -11567, -11568,
            -11574, -11568, -11561, -11571, -11556, -11561, -11574, -11568, -11571, -11584,
            -11574, -11560, -11571, -11572, -11573, -11560, -11571, -11568, -11562, -11561,
            -11561, -11562, -11573, -11564, -11560, -11563, -11568, -11581, -11556)
    }
}
