/*
 * Builds a filter by passing DelegatedFilter a name, a lazily evaluated duotone effect and four
 * parameter entries, then links four model parameter keys to one shared target. The name, the keys
 * and the target all come from slices of the SHORTS array, read with the same KEY, with each call
 * given an offset and a length.
 */
package app.filter.color

import androidx.core.content.IntentCompat
import app.bookmarks.EffectParams
import app.bookmarks.codec.Codec
import app.bookmarks.finish.Finishing
import app.bookmarks.params.ParamLinks
import app.bookmarks.params.ParamText
import app.bookmarks.presets.EffectPresets
import app.bookmarks.strings.StringTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FileUtils
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.solrerex.app.R
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt

/**
 * The six slices used here and in init run back to back through SHORTS: 6+7=13, 13+5=18, 18+4=22,
 * 22+9=31, 31+10=41, and 41+9=50, which is the array's size. Any new string must therefore fit
 * within these offsets.
 */
class ColorAdjustFilter(model: FilterModel) : DelegatedFilter(
    ParamText.Decoder.decode(SHORTS, 6, 7, KEY),
    object : ValueSupplier<EffectParams?> {
        // Duotone over the model's pre-filter.
        override fun eval(): EffectParams? {
            // This runs on each eval call rather than at construction, so it uses whatever
            // model.preFilter holds at that moment.
            return EffectPresets.createDuotone(
                model.preFilter,
                100.0f,
                15.0f,
                100.0f,
                IntentCompat.`_ۢۖۦ`(255, 80, 12)
            )
        }
    },
    *arrayOf(
        Finishing.Finisher.name(Parameters.Utils),
        Parameters.Utils.SATURATION,
        Parameters.Utils.NORMALIZE,
        FileUtils.name(Parameters.Utils),
    ),
) {
    // Runs after the DelegatedFilter constructor, so this is already built when it is passed to
    // link.
    init {
        // Every decoded key is linked to the same decoded target.
        val target = R.TextDecoder.decode(SHORTS, 18, 4, KEY)
        // The target slice at offset 18 is read once above, and all four calls reuse it.
        ParamLinks.Binder.link(this, model, Codec.Unpacker.decode(SHORTS, 13, 5, KEY), target)
        ParamLinks.Binder.link(this, model, ContractBuilderKt.`_ۚۙۗ`(SHORTS, 22, 9, KEY), target)
        ParamLinks.Binder.link(this, model, StringTable.Reader.decode(SHORTS, 31, 10, KEY), target)
        ParamLinks.Binder.link(this, model, TextDelegate.`ۥ۠ۘ`(SHORTS, 41, 9, KEY), target)
    }

    // Kept in the companion object so the superclass constructor arguments can read these values
    // before the instance exists.
    companion object {
        // Decoding key derived from SHORTS[0].
        private const val KEY = 49491

        // Encoded strings, read by offset and length.
        private val SHORTS = shortArrayOf(
            7675,
            -16066,
            -16068,
            -16073,
            -16074,
            -16065,
            -16105,
            -16090,
            -16068,
            -16121,
            -16068,
            -16067,
            -16074,
            -16080,
            -16068,
            -16065,
            -16068,
            -16095,
            -16089,
            -16069,
            -16070,
            -16096,
            -16070,
            -16067,
            -16089,
            -16074,
            -16067,
            -16096,
            -16070,
            -16089,
            -16086,
            -16096,
            -16078,
            -16089,
            -16090,
            -16095,
            -16078,
            -16089,
            -16070,
            -16068,
            -16067,
            -16067,
            -16068,
            -16095,
            -16066,
            -16078,
            -16065,
            -16070,
            -16087,
            -16074,
        )
    }
}
