/*
 * Defines a program-backed graph node that, when its program is completed, obtains five values
 * through calls given a name, the args map and a fallback, derives an angle term and a 1.03-power
 * growth factor, and passes five results to the Gl.Program. Every name it uses (node name, program
 * file name, value names and parameter names) is read at run time from one of two short-array
 * tables by offset, length and key. The companion's two create overloads build a node and preset
 * its parameters: the long one calls the short one first, then sets its extra arguments on top.
 * copy relies on NodeCopy.Helper to carry parameters over, and every instance reports the
 * companion's shared uid.
 */
package welsaren.program

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import engine.core.gl.Gl
import engine.core.gl.GlStrings
import engine.core.graph.node.EvalContext
import engine.core.graph.node.FloatNode
import engine.core.graph.node.Node
import engine.core.graph.node.ParamValue
import engine.core.graph.node.ProgramNode
import engine.core.graph.node.copying.NodeCopy
import engine.core.graph.node.math.MathOps
import engine.core.graph.node.numeric.NumericOps
import engine.core.graph.node.param.ParamStrings
import engine.core.graph.node.param.Params
import engine.core.graph.node.strings.StringOps
import engine.core.graph.node.text.TextOps
import engine.core.graph.node.uniform.UniformOps
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

class ProgramEffect() : ProgramNode() {
    override fun getName(): String {

        // The name comes from STRING_TABLE at offset 193 with length 12, right after the
        // completeProgram range, which ends at 192.
        return MemorySizeCalculator.`_ۧۗۨ`(STRING_TABLE, 193, 12, 870)
    }

    override fun getProgramFileName(): String {

        // Uses key 31481 rather than the 61650 used in completeProgram, so changing either key or
        // range only affects its own string.
        return AutoCloseableKt.`_ۖ۟ۛ`(STRING_TABLE, 206, 16, 31481)
    }

    override fun getProgramUid(args: HashMap<String, ParamValue>): Long {

        // The args map is ignored: the value is the companion's uid, so all instances report the
        // same value at a given time.
        return uid
    }

    /**
     * The name ranges read below sit back to back in STRING_TABLE, each starting where the
     * previous one ends: 58+11=69, 69+10=79, 79+16=95, and so on up to 174+18=192, all with key
     * 61650.
     */
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, ParamValue>, outWidth: Float,
        outHeight: Float, evalContext: EvalContext
    ) {
        // The fallback here is 0.0f, so if it is returned, 1.5707963267948966 itself goes into the
        // transform below.
        val angle = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextOps.Decoder.decode(STRING_TABLE, 58, 11, 61650), args, 0.0f
        ).toDouble()
        // 1.5707963267948966 is pi / 2
        val angleResult = NumericOps.Functions.transform(1.5707963267948966 - angle).toFloat()
        // Also uses a 0.0f fallback and is passed on unchanged as the first value sent to the
        // program.
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_TABLE, 69, 10, 61650), args, 0.0f
        )
        // With its 0.0f fallback, growth below becomes 1.03^0 = 1.0.
        val exponent = PathInterpolatorCompat.`_۟ۛ۫`(
            Gl.Support.decode(STRING_TABLE, 79, 16, 61650), args, 0.0f
        )
        // Unlike the first three lookups, the second and third fall back to values computed from
        // this node rather than a constant 0.0f.
        val secondDefault = R.defaultFloat(this)
        val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(
            com.bumptech.glide.R.style.`_ۢۧۧ`(STRING_TABLE, 95, 9, 61650), args, secondDefault
        )
        val thirdDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val thirdValue = PathInterpolatorCompat.`_۟ۛ۫`(
            StringOps.Decoder.decode(STRING_TABLE, 104, 18, 61650), args, thirdDefault
        )
        // 1.03 raised to the exponent is always positive. For example, exponent 10 gives about
        // 1.344, exponent -10 about 0.744, and exponent 0 gives exactly 1.0.
        val growth = MathOps.Functions.pow(1.03, exponent.toDouble()).toFloat()

        // All five calls receive the program, a name read from STRING_TABLE, the same 21 and one
        // computed value. The values go out in the order firstValue, angleResult, growth,
        // secondValue, thirdValue.
        UIntKt.`_ۗۘ۫`(program, Boxing.`_ۜۡ۫`(STRING_TABLE, 122, 12, 61650), 21, firstValue)
        UIntKt.`_ۗۘ۫`(program, TextOps.Decoder.decode(STRING_TABLE, 134, 13, 61650), 21, angleResult)
        UIntKt.`_ۗۘ۫`(program, R.Decoder.decode(STRING_TABLE, 147, 16, 61650), 21, growth)
        UniformOps.Setter.setUniform(
            program, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_TABLE, 163, 11, 61650), 21, secondValue
        )
        UniformOps.Setter.setUniform(program, GifHeader.`_۠ۜۡ`(STRING_TABLE, 174, 18, 61650), 21, thirdValue)
    }

    override fun supplyInverseModelTransform(): Boolean {

        // Returns true unconditionally, whatever the node's parameters are.
        return true
    }

    /**
     * The new instance gets its parameters only from NodeCopy.Helper.copyParams. Any state held
     * outside the params is not carried over by this method.
     */
    override fun copy(): Node {
        val copy = ProgramEffect()
        NodeCopy.Helper.copyParams(this, copy)
        return copy
    }

    companion object {

        // Encoded strings, each read by offset, length and key
        private val STRING_TABLE = shortArrayOf(
            5032, 8753, 8710, 8704, 8727, 8759, 8714, 8719, 8706, 8720, 8740, 8751,
            8793, 8793, 8704, 8719, 8706, 8720, 8720, 8781, 8713, 8706, 8725, 8706, 8781, 8727, 8716, 8752, 8727, 8721,
            8714, 8717, 8708, 8779, 8778, 1153, -3934, -3936, -3907, -3915, -3936, -3917, -3905, -3917, -3936, -3915,
            -3935, -3913, -3932, -3917, -3906, -3951, -3907, -3908, -3930, -3913, -3926, -3930, -3934, -3913, -3936,
            -3935, -3934, -3913, -3919, -3930, -3909, -3932, -3913, -3914, -3909, -3935, -3930, -3907, -3936, -3930,
            -3909, -3907, -3908, -3935, -3929, -3920, -3955, -3917, -3935, -3934, -3913, -3919, -3930, -3955, -3936,
            -3917, -3930, -3909, -3907, -3909, -3908, -3930, -3913, -3908, -3935, -3909, -3930, -3925, -3906, -3907,
            -3931, -3936, -3913, -3935, -3955, -3919, -3907, -3906, -3907, -3936, -3955, -3920, -3906, -3913, -3913,
            -3914, -3929, -3955, -3946, -3909, -3935, -3930, -3907, -3936, -3930, -3909, -3907, -3908, -3929, -3955,
            -3966, -3913, -3936, -3935, -3934, -3913, -3919, -3930, -3909, -3932, -3913, -3929, -3955, -3967, -3929,
            -3920, -3949, -3935, -3934, -3913, -3919, -3930, -3968, -3917, -3930, -3909, -3907, -3929, -3955, -3941,
            -3908, -3930, -3913, -3908, -3935, -3909, -3930, -3925, -3929, -3955, -3938, -3907, -3931, -3968, -3913,
            -3935, -3951, -3907, -3906, -3907, -3936, -3952, -3906, -3913, -3913, -3914, 216, 788, 771, 773, 786, 786,
            783, 778, 771, 789, 825, 769, 778, 2135, 31380, 31376, 31371, 31371, 31382, 31371, 31398, 31371, 31388,
            31386, 31373, 31373, 31376, 31381, 31388, 31370, 8138, 1985, 2002, 1991, 2003
        )

        // Encoded parameter names, each read by offset, length and key
        private val PARAM_NAME_TABLE = shortArrayOf(
            2848, -15544, -15532, -15538, -15543, -15528, -15522, -15541, -15522,
            -15543, -15544, -15541, -15522, -15528, -15537, -15534, -15539, -15522, -15539, -15534, -15522, -15540,
            -15516, -15549, -15539, -15534, -15522, -15540, -15516, -15550, -15539, -15534, -15522, -15540, -15516,
            -15526, -15531, -15524, -15529, -15522, -15539, -15534, -15522, -15540, -15516, -15544, -15528, -15526,
            -15529, -15522, -15530, -15532, -15521, -15522, -15529, -15516, -15549, -15530, -15532, -15521, -15522,
            -15529, -15516, -15550, -15530, -15532, -15521, -15522, -15529, -15516, -15526, -15531, -15524, -15529,
            -15522, -15530, -15532, -15521, -15522, -15529, -15516, -15544, -15528, -15526, -15529, -15522, -15537,
            -15522, -15549, -15516, -15549, -15537, -15522, -15549, -15516, -15550, -15537, -15522, -15549, -15516,
            -15526, -15531, -15524, -15529, -15522, -15537, -15522, -15549, -15516, -15544, -15528, -15526, -15529,
            -15522, -15534, -15531, -15537, -15522, -15531, -15544, -15534, -15537, -15550, -15521, -15534, -15544,
            -15537, -15532, -15543, -15537, -15534, -15532, -15531, -15544, -15538, -15527, -15516, -15526, -15544,
            -15541, -15522, -15528, -15537, -15516, -15543, -15526, -15537, -15534, -15532, -15529, -15532, -15540,
            -15543, -15522, -15544, -15516, -15528, -15532, -15529, -15532, -15543, -15516, -15527, -15529, -15522,
            -15522, -15521, 6731, 4751, 4755, 4745, 4750, 4767, 4761, 4748, 4761, 4750, 4751, 4748, 4761, 4767,
            4744, 4757, 4746, 4761, 4753, 4755, 4760, 4761, 4752, 4771, 4740, 4753, 4755, 4760, 4761, 4752, 4771,
            4741, 4746, 4757, 4761, 4747, 4771, 4765, 4754, 4763, 4752, 4761, 4752, 4755, 4747, 4750, 4761, 4751,
            4771, 4767, 4755, 4752, 4755, 4750, 4771, 4766, 4752, 4761, 4761, 4760
        )

        /**
         * Set once from Gl.Support.nextUid() when the companion is initialised and shared by every
         * instance through getProgramUid. Because it is an internal var, other code in the module
         * can reassign it.
         */
        internal var uid: Long = Gl.Support.nextUid()

        val TAG: String = ProgramEffect::class.java.simpleName

        /**
         * Delegates to the four-argument create first, so every default is in place before the
         * extra arguments are set. Note the reordering: intensity, distortion and scale are passed
         * in the short overload's order.
         */
        @JvmStatic
        fun create(
            source: Node, tx: Float, ty: Float, scale: Float, intensity: Float, distortion: Float,
            colorBleed: Float, rotationAngle: Float, perspectiveAngle: Float
        ): Node {
            // The names below use key 4860 and the ranges 174+11=185, 185+7=192, 192+7=199,
            // 199+10=209 and 209+18=227, which follow one another in PARAM_NAME_TABLE.
            val effect = create(source, intensity, distortion, scale)
            // The perspective angle is set twice under the same inputName: first wrapped in a
            // FloatNode and passed with effect, then as a plain float through setParam at the end.
            val perspective = FloatNode(perspectiveAngle)
            val inputName = androidx.legacy.v4.R.color.`_ۙۗۦ`(PARAM_NAME_TABLE, 174, 11, 4860)
            Engine.LoadStatus.`ۦۨۖ`(effect, inputName, perspective)
            GifHeader.`_۬ۢ۬`(effect, Gl.Support.decode(PARAM_NAME_TABLE, 185, 7, 4860), tx)
            Params.Setter.setParam(effect, WheelOptions.`ۥۜ۠`(PARAM_NAME_TABLE, 192, 7, 4860), ty)
            GifHeader.`_۬ۢ۬`(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_NAME_TABLE, 199, 10, 4860), rotationAngle)
            GifHeader.`_۬ۢ۬`(effect, MathOps.Functions.decode(PARAM_NAME_TABLE, 209, 18, 4860), colorBleed)
            // Runs after the FloatNode call above, using the same inputName string decoded once on
            // the earlier line.
            Params.Setter.setParam(effect, inputName, perspectiveAngle)
            return effect
        }

        /**
         * source may be null and is handed on as given. The remaining names use key 49979 with
         * ranges that run back to back from offset 1 up to 149+18=167.
         */
        @JvmStatic
        fun create(
            source: Node?, intensity: Float, distortion: Float,
            scale: Float
        ): Node {
            // The local values zero and one are reused by the calls below.
            val effect = ProgramEffect()
            val zero = 0.0f
            val one = 1.0f
            // The source node is stored under the first name in the table, at offset 1 with length
            // 6.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, CursorWindowCompat.`_ۗ۠ۨ`(PARAM_NAME_TABLE, 1, 6, 49979), source)
            // Seventeen parameters follow, each passed through Params.Setter.setParam or a
            // GifHeader call with the same argument shape. Twelve get 0.0f, two get 1.0f, and the
            // others take scale, intensity and distortion.
            GifHeader.`_۬ۢ۬`(effect, ParallelFlowable.`ۥۥۧ`(PARAM_NAME_TABLE, 7, 11, 49979), zero)
            Params.Setter.setParam(effect, IntentCompat.`_۟ۖۙ`(PARAM_NAME_TABLE, 18, 6, 49979), zero)
            Params.Setter.setParam(
                effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(PARAM_NAME_TABLE, 24, 6, 49979), zero
            )
            Params.Setter.setParam(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_NAME_TABLE, 30, 10, 49979), zero)
            // One of only two parameters preset to 1.0f. The other is at offset 105.
            Params.Setter.setParam(effect, IntentCompat.`_۟ۖۙ`(PARAM_NAME_TABLE, 40, 10, 49979), one)
            Params.Setter.setParam(effect, androidx.lifecycle.R.`_۬ۦ۬`(PARAM_NAME_TABLE, 50, 7, 49979), zero)
            GifHeader.`_۬ۢ۬`(effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(PARAM_NAME_TABLE, 57, 7, 49979), zero)
            GifHeader.`_۬ۢ۬`(effect, R.Decoder.decode(PARAM_NAME_TABLE, 64, 11, 49979), zero)
            // scale is the only caller value set in the first half of the table. intensity and
            // distortion follow at offsets 114 and 123.
            Params.Setter.setParam(effect, GlStrings.decode(PARAM_NAME_TABLE, 75, 11, 49979), scale)
            GifHeader.`_۬ۢ۬`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(PARAM_NAME_TABLE, 86, 5, 49979), zero)
            GifHeader.`_۬ۢ۬`(effect, ParamStrings.Decoder.decode(PARAM_NAME_TABLE, 91, 5, 49979), zero)
            GifHeader.`_۬ۢ۬`(effect, TextOps.Decoder.decode(PARAM_NAME_TABLE, 96, 9, 49979), zero)
            Params.Setter.setParam(effect, TextDelegate.`ۥ۠ۘ`(PARAM_NAME_TABLE, 105, 9, 49979), one)
            Params.Setter.setParam(effect, IntentCompat.`_۟ۖۙ`(PARAM_NAME_TABLE, 114, 9, 49979), intensity)
            GifHeader.`_۬ۢ۬`(
                effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(PARAM_NAME_TABLE, 123, 10, 49979), distortion
            )
            Params.Setter.setParam(
                effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(PARAM_NAME_TABLE, 133, 16, 49979), zero
            )
            // The last range ends at 167. Offsets 174 to 227 hold the names used by the
            // nine-argument overload, with key 4860.
            Params.Setter.setParam(effect, MemorySizeCalculator.`_ۧۗۨ`(PARAM_NAME_TABLE, 149, 18, 49979), zero)
            return effect
        }
    }
}
