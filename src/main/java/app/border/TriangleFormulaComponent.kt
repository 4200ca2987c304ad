/*
 * Gives a shader code builder an equilateral-triangle shape. Each of the two overrides decodes
 * slices of the private short array codeData. It decodes one slice into a name and hands it over
 * with the argument map. It hands the evaluation context over with a second slice. It returns a
 * third slice as its code string.
 */
package app.border

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

import java.util.HashMap

import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.studio.effects.shader.args.Arguments
import app.studio.effects.shader.codec.ShortCodec
import app.studio.effects.shader.codec.SourceCodec
import app.effects.glow.ShaderCodeBuilder
import app.studio.effects.shader.shapes.Shades
import app.effects.glow.ShapeType
import app.studio.effects.shader.text.StringTable

class TriangleFormulaComponent : ShaderCodeBuilder() {
    /**
     * The name comes from the shared shape-name table keyed by ShapeType.EQ_TRIANGLE, so this
     * class stores no name text of its own.
     */
    override fun getName() = Shades.Names.getShapeName(ShapeType.EQ_TRIANGLE)

    override fun getHeaderCode(args: HashMap<String, DigestValue>, evalContext: ImageTransformTask): String? {
        // Every header slice uses key 10677, and the slices sit back to back: elements 1–4, then
        // 5–15, then 16–41.
        val argumentName = MemorySizeCalculator.`_ۧۗۨ`(codeData, 1, 4, 10677)
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, argumentName)
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(evalContext, androidx.lifecycle.R.`_۬ۦ۬`(codeData, 5, 11, 10677))

        // The header result is the 26-element slice from element 16 to 41, which stops just before
        // element 42.
        return StringTable.Decoder.decode(codeData, 16, 26, 10677)
    }

    override fun getInsideCode(args: HashMap<String, DigestValue>, evalContext: ImageTransformTask): String? {
        // The inside slices switch to key 732 and continue after element 42: elements 43–46, then
        // 47–57, then 58–174.
        val argumentName = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(codeData, 43, 4, 732)
        Arguments.Lookup.lookup(args, argumentName)
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(evalContext, ShortCodec.Reader.decode(codeData, 47, 11, 732))

        // This 117-element slice is the longest one, and it is the string returned as the inside
        // code.
        return SourceCodec.Reader.decode(codeData, 58, 117, 732)
    }

        // Encoded text, decoded in slices (offset, length, key)
        private val codeData = shortArrayOf(8426, 10708, 10695, 10706, 10694, 10704, 10691, 10708, 10713, 10742, 10714,
            10715, 10689, 10704, 10701, 10689, 10646, 10716, 10715, 10710, 10713, 10688, 10705, 10704, 10645, 10694,
            10717, 10708, 10693, 10704, 10730, 10704, 10692, 10730, 10689, 10695, 10716, 10708, 10715, 10706, 10713,
            10704, 7480, 701, 686, 699, 687, 697, 682, 701, 688, 671, 691, 690, 680, 697, 676, 680, 726, 764, 764, 764,
            764, 764, 764, 764, 764, 764, 764, 764, 764, 698, 688, 691, 701, 680, 764, 693, 690, 687, 693, 696, 697,
            764, 737, 764, 693, 690, 665, 685, 648, 686, 693, 701, 690, 699, 688, 697, 756, 681, 757, 764, 739, 764,
            749, 754, 748, 764, 742, 764, 748, 754, 748, 743, 726, 764, 764, 764, 764, 764, 764, 764, 764, 764, 764,
            764, 764, 686, 697, 680, 681, 686, 690, 764, 682, 697, 703, 744, 756, 748, 754, 748, 752, 764, 748, 754,
            748, 752, 764, 748, 754, 748, 752, 764, 693, 690, 687, 693, 696, 697, 757, 743, 726, 764, 764, 764, 764,
            764, 764, 764, 764, 764, 764, 764, 764)
}
