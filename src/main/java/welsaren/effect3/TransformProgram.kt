/*
 * Configures a GL program node that carries three position-and-scale transforms sharing one angle.
 * The create overloads build a node, store the source node and each parameter in it under names
 * taken from encodedNames, then make one final call on the node before returning it. When the
 * program is completed, completeProgram reads those parameters back from args, filling in defaults
 * for any that are missing. It builds three matrices and writes them to three uniforms, with the
 * mode value deciding which matrix goes to which uniform, then writes one more float uniform.
 * Every name the class uses comes from a helper given one of the two short arrays, a start index,
 * a length and a key.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Gl
import app.util.MatrixBuilder
import app.bookmarks.DigestValue as ArgValue
import app.bookmarks.BaseProgram
import app.bookmarks.EvalContext
import app.bookmarks.NodeState
import app.bookmarks.ProgramException
import app.bookmarks.ProgramNode
import app.bookmarks.TransformMatrices
import welsaren.effect.AngleMath
import welsaren.effect.NameTable
import welsaren.effect.ValueTable
import welsaren.program2.NodeCopier
import wh.kz.zk.bc.qm.zb.StringTable
import app.effects.glow.LabelCodec
import app.effects.glow.TextCodec
import welsaren.program3.UniformWriter

/**
 * Overrides of BaseProgram supply the name, the program file name, the uid and the copy behaviour,
 * and report intensity blending as allowed.
 */
class TransformProgram : BaseProgram() {

    companion object {
        /**
         * Backs getName, getProgramFileName and completeProgram; this class reads elements 62 to
         * 169 with key 6109, 171 to 188 with key 11082 and 190 to 211 with key 2826.
         */
        private val encodedStrings = shortArrayOf(
            4405, 30321, 30308, 30305, 30324, 30274, 30293, 30278, 30316, 30277, 30277,
            30288, 30278, 30295, 30308, 30319, 30233, 30233, 30272, 30287, 30274, 30288, 30288, 30221, 30281, 30274,
            30293, 30274, 30221, 30295, 30284, 30320, 30295, 30289, 30282, 30285, 30276, 30219, 30218, 4260, 6061, 6063,
            6066, 6074, 6063, 6076, 6064, 6076, 6063, 6074, 6062, 6072, 6059, 6076, 6065, 6046, 6066, 6067, 6057, 6072,
            6053, 6057, 6064, 6066, 6073, 6072, 6064, 6066, 6073, 6072, 6065, 6018, 6076, 6067, 6074, 6065, 6072, 6053,
            6124, 6052, 6124, 6062, 6078, 6076, 6065, 6072, 6124, 6053, 6127, 6052, 6127, 6062, 6078, 6076, 6065, 6072,
            6127, 6053, 6126, 6052, 6126, 6062, 6078, 6076, 6065, 6072, 6126, 6056, 6018, 6032, 6066, 6073, 6072, 6065,
            6025, 6063, 6076, 6067, 6062, 6075, 6066, 6063, 6064, 6126, 6056, 6018, 6032, 6066, 6073, 6072, 6065, 6025,
            6063, 6076, 6067, 6062, 6075, 6066, 6063, 6064, 6127, 6056, 6018, 6032, 6066, 6073, 6072, 6065, 6025, 6063,
            6076, 6067, 6062, 6075, 6066, 6063, 6064, 6124, 6029, 6034, 6026, 6040, 6031, 6056, 6018, 6029, 6066, 6058,
            6072, 6063, 2011, 11064, 11053, 11048, 11029, 11069, 11051, 11068, 11055, 11029, 11045, 11052, 11052, 11065,
            11055, 11070, 11029, 11053, 11046, 2006, 2925, 2918, 2915, 2942, 2921, 2914, 2901, 2936, 2925, 2920, 2901,
            2941, 2923, 2940, 2927, 2901, 2917, 2924, 2924, 2937, 2927, 2942, 4682, 2085, 2102, 2083, 2103
        )

        /**
         * Backs the parameter names written by the create overloads: the overload without mode
         * reads elements 1 to 56 with key 38501, the one with mode reads 58 to 113 with key 60886,
         * and both use the same sequence of lengths.
         */
        private val encodedNames = shortArrayOf(
            816, -27114, -27126, -27120, -27113, -27130, -27136, -27083, -27094,
            -27086, -27104, -27081, -27128, -27126, -27135, -27136, -27128, -27126, -27135, -27136, -27127, -27078,
            -27132, -27125, -27134, -27127, -27136, -27107, -27052, -27108, -27052, -27114, -27130, -27132, -27127,
            -27136, -27052, -27107, -27049, -27108, -27049, -27114, -27130, -27132, -27127, -27136, -27049, -27107,
            -27050, -27108, -27050, -27114, -27130, -27132, -27127, -27136, -27050, 4597, -4699, -4679, -4701,
            -4700, -4683, -4685, -4730, -4711, -4735, -4717, -4732, -4677, -4679, -4686, -4685, -4677, -4679, -4686,
            -4685, -4678, -4727, -4681, -4680, -4687, -4678, -4685, -4690, -4633, -4689, -4633, -4699, -4683, -4681,
            -4678, -4685, -4633, -4690, -4636, -4689, -4636, -4699, -4683, -4681, -4678, -4685, -4636, -4690, -4635,
            -4689, -4635, -4699, -4683, -4681, -4678, -4685, -4635
        )

        /**
         * Shared by every instance: getProgramUid returns it whatever args hold, so all
         * TransformProgram nodes report the same uid.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        val TAG: String = TransformProgram::class.java.simpleName

        /**
         * Writes the source node first, then twelve values in a fixed order: a constant 0.0f,
         * mode, angle and the three x, y, scale groups. The lengths used for those names (4 for
         * mode, 11 for angle, then 2, 2 and 6 for each group) match the lengths completeProgram
         * reads for the same parameters.
         */
        @JvmStatic
        fun create(source: ProgramNode?, mode: Int, angle: Float, x1: Float, y1: Float,
                   scale1: Float, x2: Float, y2: Float, scale2: Float, x3: Float, y3: Float,
                   scale3: Float): ProgramNode {
            val key = 60886
            val node = TransformProgram()
            Engine.LoadStatus.`ۦۨۖ`(node,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedNames, 58, 6, key), source)
            // Stores 0.0f regardless of the arguments, and the other overload does the same in
            // this slot.
            ArgWriter.Setter.set(node, ArgWriter.Setter.decode(encodedNames, 64, 5, key), 0.0f)
            ArgWriter.Setter.set(node, NameTable.Lookup.decode(encodedNames, 69, 4, key), mode)
            ArgWriter.Setter.set(node, androidx.lifecycle.R.`_۬ۦ۬`(encodedNames, 73, 11, key), angle)
            GifHeader.`_۬ۢ۬`(node, AngleMath.Trig.decode(encodedNames, 84, 2, key), x1)
            ArgWriter.Setter.set(node, Boxing.`_ۜۡ۫`(encodedNames, 86, 2, key), y1)
            GifHeader.`_۬ۢ۬`(node, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedNames, 88, 6, key), scale1)
            ArgWriter.Setter.set(node, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedNames, 94, 2, key), x2)
            GifHeader.`_۬ۢ۬`(node, TextCodec.Decoder.decode(encodedNames, 96, 2, key), y2)
            GifHeader.`_۬ۢ۬`(node, androidx.fragment.R.style.`_ۛۤۧ`(encodedNames, 98, 6, key), scale2)
            GifHeader.`_۬ۢ۬`(node, R.style.`_ۢۧۧ`(encodedNames, 104, 2, key), x3)
            GifHeader.`_۬ۢ۬`(node, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedNames, 106, 2, key), y3)
            GifHeader.`_۬ۢ۬`(node, NotificationCompat.`_ۛۚۘ`(encodedNames, 108, 6, key), scale3)
            // Runs once, after all values are set and before the node is returned; the other
            // overload calls NodeState.Committer.commit at the same point.
            SimpleArrayMap.`_۟ۖۗ`(node)
            return node
        }

        /**
         * Same layout as the mode overload but writes the constant 0 in the mode slot. 0 is also
         * the value completeProgram uses when mode is absent, and it selects the else branch.
         */
        @JvmStatic
        fun create(source: ProgramNode?, angle: Float, x1: Float, y1: Float, scale1: Float,
                   x2: Float, y2: Float, scale2: Float, x3: Float, y3: Float, scale3: Float): ProgramNode {
            val key = 38501
            val node = TransformProgram()
            androidx.lifecycle.R.`_ۜ۠ۤ`(node, LabelCodec.Unpacker.decode(encodedNames, 1, 6, key), source)
            GifHeader.`_۬ۢ۬`(node, Gl.Strings.decode(encodedNames, 7, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(node, LabelCodec.Unpacker.decode(encodedNames, 12, 4, key), 0)
            ArgWriter.Setter.set(node, R.style.`_ۢۧۧ`(encodedNames, 16, 11, key), angle)
            ArgWriter.Setter.set(node, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encodedNames, 27, 2, key), x1)
            GifHeader.`_۬ۢ۬`(node, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encodedNames, 29, 2, key), y1)
            GifHeader.`_۬ۢ۬`(node, ContractBuilderKt.`_ۚۙۗ`(encodedNames, 31, 6, key), scale1)
            GifHeader.`_۬ۢ۬`(node, WheelOptions.`ۥۜ۠`(encodedNames, 37, 2, key), x2)
            GifHeader.`_۬ۢ۬`(node, KeyTable.Reader.decode(encodedNames, 39, 2, key), y2)
            ArgWriter.Setter.set(node, PathInterpolatorCompat.`_ۤۜۜ`(encodedNames, 41, 6, key), scale2)
            ArgWriter.Setter.set(node, MemorySizeCalculator.`_ۧۗۨ`(encodedNames, 47, 2, key), x3)
            ArgWriter.Setter.set(node,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedNames, 49, 2, key), y3)
            ArgWriter.Setter.set(node, StringTable.decode(encodedNames, 51, 6, key), scale3)
            NodeState.Committer.commit(node)
            return node
        }
    }

    /**
     * Built from encodedStrings on each call rather than cached.
     */
    override fun getName(): String =
        MatrixValues.Packer.decode(encodedStrings, 171, 18, 11082)


    override fun getProgramFileName(): String {
            return ValueTable.Converter.decode(encodedStrings, 190, 22, 2826)
        }

    /**
     * Missing positions and angle default to 0.0f and missing scales to 1.0f, so an empty map
     * yields three transforms at position (0, 0) with scale 1 and angle 0.
     */
    @Throws(ProgramException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, ArgValue>, outWidth: Float,
                                 outHeight: Float, evalContext: EvalContext) {
        // One key serves every name read in this method.
        val key = 6109
        // Defaults to 0 when absent, which falls to the else branch below.
        val mode = AutoCloseableKt.`_۟ۡۢ`(Boxing.`_ۜۡ۫`(encodedStrings, 62, 4, key), args, 0)
        val angle = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            SimpleArrayMap.`ۥۥۗ`(encodedStrings, 66, 11, key), args, 0.0f)
        val x1 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            StringTable.decode(encodedStrings, 77, 2, key), args, 0.0f)
        val y1 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextCodec.Decoder.decode(encodedStrings, 79, 2, key), args, 0.0f)
        val scale1 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            SimpleArrayMap.`ۥۥۗ`(encodedStrings, 81, 6, key), args, 1.0f)
        // Each (x, y, scale) group is combined with the shared angle; the second matrix comes from
        // ParallelFlowable rather than MatrixBuilder, with the same argument order.
        val firstMatrix = MatrixBuilder.transform(TransformMatrices, x1, y1, scale1, angle)
        val x2 = PathInterpolatorCompat.`_۟ۛ۫`(UIntKt.`_ۨ۟۬`(encodedStrings, 87, 2, key), args, 0.0f)
        val y2 = PathInterpolatorCompat.`_۟ۛ۫`(R.style.`_ۢۧۧ`(encodedStrings, 89, 2, key), args, 0.0f)
        val scale2 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedStrings, 91, 6, key), args, 1.0f)
        val secondMatrix = ParallelFlowable.`_ۖۘۘ`(TransformMatrices, x2, y2, scale2, angle)
        val x3 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedStrings, 97, 2, key), args, 0.0f)
        val y3 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.lifecycle.R.`_۬ۦ۬`(encodedStrings, 99, 2, key), args, 0.0f)
        val scale3 = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            KeyTable.Reader.decode(encodedStrings, 101, 6, key), args, 1.0f)
        val thirdMatrix = MatrixBuilder.transform(TransformMatrices, x3, y3, scale3, angle)
        // The three uniform names are consecutive 17-element slices, assigned in reverse order:
        // thirdUniform takes 107, secondUniform 124 and firstUniform 141.
        val thirdUniform = com.solrerex.app.R.decodeString(encodedStrings, 107, 17, key)
        val secondUniform = AutoCloseableKt.`_ۖ۟ۛ`(encodedStrings, 124, 17, key)
        val firstUniform = IntentCompat.`_۟ۖۙ`(encodedStrings, 141, 17, key)
        // Mode 1 derives the second and third uniforms from the first group and the angle, mode 2
        // sends firstMatrix to all three, and any other value, including the default 0, sends each
        // group its own matrix.
        when (mode) {
            1 -> {
                // Built with position (0, 0) and scale 1, so only the angle contributes.
                val rotation = ParallelFlowable.`_ۖۘۘ`(TransformMatrices, 0.0f, 0.0f, 1.0f, angle)
                val angleValue = angle.toDouble()
                val cos = androidx.drawerlayout.R.string.`ۦۨۡ`(angleValue).toFloat()
                val sin = AngleMath.Trig.sin(angleValue)
                val negSin = -sin.toFloat()
                // projection of (x1, y1) onto the line through the origin along (cos, -sin)
                val projection = x1 * cos + y1 * negSin
                // With cos 1, negSin 0 and (x1, y1) = (3, 4), projection is 3, the projected point
                // is (3, 0) and the mirrored point below is (3, -4).
                val projectedX = cos * projection
                val projectedY = negSin * projection
                // (x1, y1) mirrored across that line
                val mirrored = MatrixBuilder.transform(TransformMatrices, projectedX * 2.0f - x1,
                    2.0f * projectedY - y1, scale1, angle)
                // Packed through ValueTable.Converter here while the third uniform uses
                // MatrixValues.Packer; every matrix write in this method passes 33.
                UIntKt.`_ۗۘ۫`(program, firstUniform, 33, ValueTable.Converter.pack(firstMatrix))
                UIntKt.`_ۗۘ۫`(program, secondUniform, 33, ValueTable.Converter.pack(rotation))
                UIntKt.`_ۗۘ۫`(program, thirdUniform, 33, MatrixValues.Packer.pack(mirrored))
            }
            2 -> {
                // Only this branch writes the first uniform through UniformWriter.Binder; the
                // other two writes use the same call as the other branches.
                UniformWriter.Binder.setUniform(program, firstUniform, 33, MatrixValues.Packer.pack(firstMatrix))
                UIntKt.`_ۗۘ۫`(program, secondUniform, 33, MatrixValues.Packer.pack(firstMatrix))
                UIntKt.`_ۗۘ۫`(program, thirdUniform, 33, MatrixValues.Packer.pack(firstMatrix))
            }
            else -> {
                UIntKt.`_ۗۘ۫`(program, firstUniform, 33, MatrixValues.Packer.pack(firstMatrix))
                UIntKt.`_ۗۘ۫`(program, secondUniform, 33, MatrixValues.Packer.pack(secondMatrix))
                UIntKt.`_ۗۘ۫`(program, thirdUniform, 33, ValueTable.Converter.pack(thirdMatrix))
            }
        }
        // Read after the matrices whatever the mode, defaulting to 0.0f, and sent with 21 instead
        // of 33 to the uniform named by the 7-element slice at 163.
        val uniformValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            SimpleArrayMap.`ۥۥۗ`(encodedStrings, 158, 5, key), args, 0.0f)
        UniformWriter.Binder.setUniform(program, TextDelegate.`ۥ۠ۘ`(encodedStrings, 163, 7, key), 21,
            uniformValue)
    }

    /**
     * Ignores args, so the uid does not vary with parameter values.
     */
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long = uid

    override fun isIntensityBlendable(): Boolean = true

    /**
     * A fresh instance receives this node's state through NodeCopier.Support; the final call that
     * create makes on a new node is not repeated for copies.
     */
    override fun copy(): ProgramNode {
        val copy = TransformProgram()
        NodeCopier.Support.copyInto(this, copy)
        return copy
    }
}
