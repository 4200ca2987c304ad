/*
 * Builds a filter layer whose program blurs the model's pre-filter output and combines the blur
 * with that same pre-filter source, with one named input shared by both stages. The anonymous
 * supplier given to DelegatedFilter creates a fresh program each time eval runs. The init block
 * passes labels and the model to three binding calls. Every label and name comes from a span of a
 * short table plus a key computed from that table's first entry.
 */
package app.blur

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.render.program.ConstantProgram
import app.bookmarks.EffectParams as PaintProgram
import app.core.render.program.binding.FilterBindings
import app.core.render.program.codec.ShortCodec
import app.core.render.program.composite.CompositeProgram
import app.core.render.program.effect.BlurProgram
import app.core.render.program.effect.ParameterNames
import app.core.render.program.input.NamedInput
import app.core.render.program.input.RangedInput
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt

/**
 * The superclass gets the encoded span at offset 6, length 10, then the program supplier, then
 * three parameter values taken from Parameters.Utils.
 */
class ShapeLayer(model: FilterModel) : DelegatedFilter(
    CursorWindowCompat.`_ۗ۠ۨ`(encoded, 6, 10, key()),
    object : ValueSupplier<PaintProgram> {
        private val encodedName = shortArrayOf(1320, -24383, -24366, -24361, -24358, -24378, -24384)

        override fun eval(): PaintProgram {
            // Key for the encoded name table, derived from its first entry.
            val first = encodedName[0].toInt()
            val sum = first + 13801
            // The condition equals (first - 13801) squared, which is never negative, so nameKey is
            // always 41139.
            val nameKey = if (sum * sum - 55204 * first >= 0) 41139 else 47872
            val amount = 10.0f
            val constant = ConstantProgram(amount)
            // Entries 1 to 6 are read; entry 0 only feeds the key.
            val name = SimpleArrayMap.`ۥۥۗ`(encodedName, 1, 6, nameKey)
            val input = NamedInput.create(name, constant)
            // Both ranges wrap the same input under the same name; this one spans 0 to 0.04 and
            // the next spans 0 to 0.0005.
            val coarseRange = RangedInput.create(name, input, 0.0f, 0.04f)
            val fineRange = RangedInput.create(name, input, *floatArrayOf(0.0f, 0.0005f))
            val blurred = BlurProgram.create(model.preFilter, amount)
            Engine.LoadStatus.`ۦۨۖ`(blurred, name, coarseRange)
            // The final argument is a quarter turn in radians, about 0.785.
            val result = CompositeProgram.create(
                model.preFilter, blurred, 1.0f, 0.0f, -1.0f, 50.0f, 0.0f, (Math.PI / 4).toFloat()
            )
            Engine.LoadStatus.`ۦۨۖ`(result, name, fineRange)
            R.or.`ۥۖ۫`(result, name, input)
            return result
        }
    },
    *arrayOf(
        ParameterNames.Accessors.keyOf(Parameters.Utils),
        ContractBuilderKt.`_۬۫ۚ`(Parameters.Utils),
        Parameters.Utils.ANGLE_PRO,
    ),
) {
    init {
        val firstLabel = ContractBuilderKt.`_ۚۙۗ`(encoded, 16, 9, key())
        // Read once because both the first and second binding calls use it.
        val sharedLabel = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 25, 4, key())
        FilterBindings.Invoker.bind(this, model, firstLabel, sharedLabel)
        val secondLabel = ShortCodec.Decoder.decode(encoded, 29, 5, key())
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondLabel, sharedLabel)
        val thirdLabel = GifHeader.`_۠ۜۡ`(encoded, 34, 6, key())
        // The same label fills both label positions here.
        FilterBindings.Invoker.bind(this, model, thirdLabel, thirdLabel)
    }

    companion object {
        private val encoded = shortArrayOf(2172, 28172, 28174, 28165, 28164, 28173, 28197, 28160, 28179, 28170, 28225, 28196, 28165, 28166, 28164, 28178, 28168, 28175, 28181, 28164, 28175, 28178, 28168, 28181, 28184, 28181, 28169, 28168, 28178, 28177, 28169, 28160, 28178, 28164, 28179, 28160, 28165, 28168, 28180, 28178)

        // Key for the encoded string table, derived from its first entry.
        private fun key(): Int {
            val first = encoded[0].toInt()
            // The expression equals minus (first - 11838) squared, which is never positive, so key
            // always returns 28257.
            return if (first * 23676 - (first * first + 140138244) > 0) 60332 else 28257
        }
    }
}
