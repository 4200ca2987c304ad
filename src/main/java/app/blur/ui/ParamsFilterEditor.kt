/*
 * Builds a filter whose output mixes the model's pre-filter result with a shifted and blurred copy
 * of that same result. The base constructor gets a name, a supplier that builds this node graph,
 * and a list of parameters. The init block then registers several name and label pairs against the
 * model, a binding, translation and scaling controls, and two more setup calls on this instance.
 * Every name and label is read from the companion's short arrays, using an offset, a count and a
 * key.
 */
package app.blur.ui

import androidx.core.content.IntentCompat
import app.bookmarks.EffectParams
import app.effects.binding.ParamBinding
import app.effects.codec.CodecTable
import app.effects.nodes.MixFilter
import app.effects.nodes.NodeText
import app.effects.nodes.TransformFilter
import welsaren.effect5.BlurFilter
import welsaren.effect3.PatternGenerator
import app.effects.text.TextTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

/**
 * The supplier keeps `model` in a closure, so eval reads `model.preFilter` at the time it is
 * called, not when the filter is constructed.
 */
class ParamsFilterEditor(model: FilterModel) :
    DelegatedFilter(
        Engine.LoadStatus.`_ۛ۠ۗ`(ENC_A, 6, 13, KEY),
        object : ValueSupplier<EffectParams?> {
            /**
             * Each call creates new nodes. The pre-filter output goes through a transform, then a
             * blur with radius 10. That blurred copy is mixed back over the unblurred pre-filter
             * output with 60 as the third argument.
             */
            override fun eval(): EffectParams? {
                val shifted = TransformFilter.create(model.preFilter, 0.0f, 0.0f, -100.0f, 20.0f, 30.0f)
                val blurred = BlurFilter.create(shifted, 10.0f)
                val result = MixFilter.create(model.preFilter, blurred, 60.0f)
                // Links the blurred node to the result under a name read from ENC_B at offset 1
                // for 4 entries.
                com.solrerex.app.R.Links.link(
                    result,
                    androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENC_B, 1, 4, NODE_KEY),
                    blurred
                )
                // Links the transformed node under a name taken from the next span of ENC_B,
                // offset 5 for 6 entries, using the same key as the previous link.
                com.solrerex.app.R.Links.link(
                    result,
                    com.solrerex.app.R.decode(ENC_B, 5, 6, NODE_KEY),
                    shifted
                )
                return result
            }
        },
        *arrayOf(
            Parameters.Utils.HUE,
            PatternGenerator.Companion.decodeString(Parameters.Utils),
            Parameters.Utils.BLUR_RADIUS,
            Parameters.Utils.NORMALIZE,
            Parameters.Utils.TOLERANCE,
            Parameters.Utils.GAMMA
        )
    ) {

    // The offsets into ENC_A chain from one call to the next: each offset is the previous offset
    // plus the previous count, for example 6+13=19 and 19+3=22. Changing one span's length shifts
    // every later read.
    init {
        val firstName = R.style.`_ۢۧۧ`(ENC_A, 19, 3, KEY)
        val firstLabel = IntentCompat.`_۟ۖۙ`(ENC_A, 22, 6, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, firstLabel)
        val secondName = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENC_A, 28, 6, KEY)
        val secondLabel = TextTable.Decoder.decode(ENC_A, 34, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondName, secondLabel)
        val thirdName = NodeText.Decoder.decode(ENC_A, 38, 9, KEY)
        // `sharedLabel` is read once and used for three registrations, and `firstLabel` is used
        // twice.
        val sharedLabel = GifHeader.`_۠ۜۡ`(ENC_A, 47, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdName, sharedLabel)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, UIntKt.`_ۨ۟۬`(ENC_A, 51, 9, KEY), sharedLabel)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, CodecTable.Decoder.decode(ENC_A, 60, 9, KEY), firstLabel)
        ParamBinding.Binder.bind(this, model, androidx.fragment.R.style.`_ۛۤۧ`(ENC_A, 69, 5, KEY), sharedLabel)
        // The two trailing `false` arguments are passed unchanged to `addTranslationAndScaling`.
        addTranslationAndScaling(
            FragmentMain.DisplayMode.ScaleAndPanShape,
            TextTable.Decoder.decode(ENC_A, 74, 1, KEY),
            ContractBuilderKt.`_ۚۙۗ`(ENC_A, 75, 1, KEY),
            Engine.LoadStatus.`_ۛ۠ۗ`(ENC_A, 76, 4, KEY),
            false,
            false
        )
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(com.solrerex.app.R.decode(ENC_A, 80, 17, KEY)))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    private companion object {
        // Key for the encoded strings in ENC_A
        private const val KEY = 44860

        // Key for the encoded strings in ENC_B
        private const val NODE_KEY = 39850

        /**
         * Each element is combined with KEY when read, so an edit to any element changes the text
         * read from that position.
         */
        private val ENC_A = shortArrayOf(2310, -20655, -20653, -20648, -20647, -20656, -20609, -20653, -20656,
            -20653, -20658, -20647, -20648, -20708, -20610, -20656, -20653, -20653, -20655, -20652, -20663, -20647,
            -20648, -20643, -20658, -20649, -20647, -20654, -20658, -20643, -20648, -20651, -20663, -20657, -20642,
            -20656, -20663, -20658, -20651, -20654, -20664, -20647, -20654, -20657, -20651, -20664, -20667, -20664,
            -20652, -20651, -20657, -20654, -20653, -20658, -20655, -20643, -20656, -20651, -20666, -20647, -20664,
            -20653, -20656, -20647, -20658, -20643, -20654, -20641, -20647, -20645, -20643, -20655, -20655, -20643,
            -20668, -20667, -20657, -20651, -20666, -20647, -20655, -20653, -20662, -20647, -20611, -20654, -20648,
            -20625, -20641, -20643, -20656, -20647, -20625, -20652, -20643, -20660, -20647)

        private val ENC_B = shortArrayOf(761, -25656, -25658, -25633, -25640, -25650, -25653, -25640, -25663,
            -25649, -25660)
    }
}
