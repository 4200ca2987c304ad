/*
 * Defines an effect node that sets up a shader program from a map of named float arguments, mostly
 * by building a model matrix from translation and two angles. Every name and string it uses is
 * fetched from one of the two short tables, each call taking a start index, a count and a key.
 * create builds a node and attaches a source and constant inputs. completeProgram then reads
 * arguments back from the map it is given and uploads uniforms. The program uid lives in the
 * companion object, so every instance reports the same value.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import welsaren.gfx.effects.core.ArgValue
import welsaren.gfx.effects.core.ConstantNode
import welsaren.gfx.effects.core.EffectNode
import welsaren.gfx.effects.core.EvalContext
import welsaren.gfx.effects.core.ShaderEffect
import welsaren.gfx.gl.Gl
import app.filter.i2
import welsaren.effect3.vb
import welsaren.effect3.xj
import app.effect.transform.zb
import welsaren.program3.au

class ShaderEffect2 : ShaderEffect() {

    override fun getName(): String {
        // The name comes from the slice at index 196, count 8, of the same table that
        // completeProgram reads. It uses its own key, 29521, not the 59837 used there.
        return MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(SHADER_TABLE, 196, 8, 29521)
    }

    override fun getProgramFileName(): String {
        // The slice starts at 205, just past the name's slice (196 + 8 = 204).
        return androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(SHADER_TABLE, 205, 20, 53438)
    }

    /**
     * Each argument lookup takes a default that is used when the map lacks the value. The lookups
     * use consecutive slices of SHADER_TABLE, for example 56 + 9 = 65, then 65 + 11 = 76, and so
     * on up to 170 + 25 = 195. The two scalar uniforms go first with code 21, then the matrices
     * with code 34.
     */
    override fun completeProgram(program: Gl.Program, args: HashMap<String, ArgValue>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        val key = 59837
        val firstUniform = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            R.`_ۖۛۨ`(SHADER_TABLE, 56, 9, key), args, CursorWindowCompat.`ۥۤۛ`(this))
        program.setUniform(SimpleArrayMap.`ۥۥۗ`(SHADER_TABLE, 65, 11, key), 21, firstUniform)
        val secondUniform = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(SHADER_TABLE, 76, 9, key), args, 0.0f)
        program.setUniform(IntentCompat.`_۟ۖۙ`(SHADER_TABLE, 85, 11, key), 21, secondUniform)

        val translateX = PathInterpolatorCompat.`_۟ۛ۫`(ContractBuilderKt.`_ۚۙۗ`(SHADER_TABLE, 96, 7, key), args, 0.0f)
        val translateY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            AutoCloseableKt.`_ۖ۟ۛ`(SHADER_TABLE, 103, 7, key), args, 0.0f)
        val angleY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.drawerlayout.R.string.`_۟ۥ۟`(SHADER_TABLE, 110, 10, key), args, 0.0f)
        val angleX = PathInterpolatorCompat.`_۟ۛ۫`(ParallelFlowable.`ۥۥۧ`(SHADER_TABLE, 120, 10, key), args, 0.0f)
        // The default is 1.0, not 0.0. With no argument the model sits at z = -1 after the
        // negation below.
        val translateZ = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            NotificationCompat.`_ۛۚۘ`(SHADER_TABLE, 130, 11, key), args, 1.0f)
        // read, but the value is not used
        FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(vb.bh.`_ۙۧۦ`(SHADER_TABLE, 141, 11, key), args, 0.0f)

        // model transform: translation, then the two angles scaled by 60
        val modelMatrix = Matrix4f()
        // Z is negated, so translateZ = 2 places the model at z = -2.
        modelMatrix.translate(translateX, translateY, -translateZ)
        // Example: angleY = 0.5 is passed as 30.0 with the triple (0, 1, 0).
        MemorySizeCalculator.`ۦۜۖ`(modelMatrix, angleY * 60.0f, 0.0f, 1.0f, 0.0f)
        // The X angle is negated before scaling, so angleX = 0.25 is passed as -15.0 with the
        // triple (1, 0, 0).
        NotificationCompat.`_۬ۨۚ`(modelMatrix, -angleX * 60.0f, 1.0f, 0.0f, 0.0f)
        // The inverse is built from a value derived from modelMatrix and inverted in place, so
        // modelMatrix itself stays as uploaded below.
        val inverseMatrix = Matrix4f(PathInterpolatorCompat.`ۥ۠ۘ`(modelMatrix))
        inverseMatrix.inverse()
        val modelArray = FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(modelMatrix)
        program.setUniform(i2.m1.`_۟۫ۢ`(SHADER_TABLE, 152, 18, key), 34, modelArray)
        // The inverse is uploaded only when this check on the node passes, and under a separate
        // uniform name.
        if (DisplayImageOptions.`_ۢ۬ۘ`(this)) {
            UIntKt.`_ۗۘ۫`(program, NotificationCompat.`_ۛۚۘ`(SHADER_TABLE, 170, 25, key), 34,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(inverseMatrix))
        }
    }

    /**
     * Ignores args, so every argument set maps to the single program uid held in the companion.
     */
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        return uid
    }

    override fun copy(): EffectNode {
        // A fresh ShaderEffect2 is handed to copyTo, so the result keeps this subclass and its
        // overrides rather than a base instance.
        val copy: EffectNode = ShaderEffect2()
        copyTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Reports that this node supplies an inverse model transform, which completeProgram may upload
     * as a uniform.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        // encoded string data, decoded on use
        private val SHADER_TABLE = shortArrayOf(5840, 3024, 3047, 3062, 3026, 3044, 3059, 3060, 3030, 3037, 2987, 2987, 3058, 3069, 3056, 3042, 3042, 3007, 3067, 3056, 3047, 3056, 3007, 3045, 3070, 3010, 3045, 3043, 3064, 3071, 3062, 3001, 3000, 1773, -5683, -5681, -5678, -5670, -5681, -5668, -5680, -5668, -5681, -5670, -5682, -5672, -5685, -5668, -5679, -5634, -5678, -5677, -5687, -5672, -5691, -5687, -5676, -5677, -5687, -5672, -5677, -5682, -5676, -5687, -5692, -5688, -5662, -5644, -5677, -5687, -5672, -5677, -5682, -5676, -5687, -5692, -5671, -5668, -5680, -5683, -5672, -5677, -5676, -5677, -5670, -5688, -5662, -5639, -5668, -5680, -5683, -5672, -5677, -5676, -5677, -5670, -5680, -5678, -5671, -5672, -5679, -5662, -5691, -5680, -5678, -5671, -5672, -5679, -5662, -5692, -5681, -5678, -5687, -5668, -5687, -5676, -5678, -5677, -5662, -5691, -5681, -5678, -5687, -5668, -5687, -5676, -5678, -5677, -5662, -5692, -5680, -5678, -5671, -5672, -5679, -5662, -5682, -5666, -5668, -5679, -5672, -5680, -5678, -5671, -5672, -5679, -5662, -5668, -5677, -5670, -5679, -5672, -5688, -5662, -5648, -5678, -5671, -5672, -5679, -5746, -5639, -5655, -5681, -5668, -5677, -5682, -5669, -5678, -5681, -5680, -5688, -5662, -5644, -5677, -5685, -5672, -5681, -5682, -5672, -5648, -5678, -5671, -5672, -5679, -5746, -5639, -5655, -5681, -5668, -5677, -5682, -5669, -5678, -5681, -5680, 418, 29488, 29479, 29494, 29454, 29490, 29476, 29491, 29492, 2371, -12082, -12069, -12084, -12083, -12082, -12069, -12067, -12086, -12073, -12088, -12069, -12063, -12065, -12088, -12071, -12063, -12067, -12085, -12068, -12069, 2515, 31940, 31959, 31938, 31958)

        // encoded string data used by create
        private val CREATE_TABLE = shortArrayOf(361, 25406, 25378, 25400, 25407, 25390, 25384, 25376, 25378, 25385, 25384, 25377, 25362, 25406, 25390, 25388, 25377, 25384, 25407, 25378, 25401, 25388, 25401, 25380, 25378, 25379, 25362, 25397, 25407, 25378, 25401, 25388, 25401, 25380, 25378, 25379, 25362, 25396, 25407, 25378, 25401, 25388, 25401, 25380, 25378, 25379, 25362, 25399, 25376, 25378, 25385, 25384, 25377, 25362, 25397, 25376, 25378, 25385, 25384, 25377, 25362, 25396, 25403, 25380, 25384, 25402, 25362, 25406, 25390, 25388, 25377, 25384, 25403, 25380, 25384, 25402, 25362, 25397, 25403, 25380, 25384, 25402, 25362, 25396, 25403, 25380, 25384, 25402, 25362, 25388, 25379, 25386, 25377, 25384, 25380, 25379, 25401, 25384, 25379, 25406, 25380, 25401, 25396, 25385, 25388, 25376, 25405, 25384, 25379, 25380, 25379, 25386)

        /**
         * Assigned once, when the companion object is first initialised, and shared by all
         * instances. Because it is an internal var, other code in the module can reassign it.
         */
        internal var uid: Long = Gl.Uids.next()

        /**
         * Evaluates to "ShaderEffect2".
         */
        val TAG: String = ShaderEffect2::class.java.simpleName

        /**
         * Makes a node with thirteen inputs. The first is source, passed as given, even when null.
         * The second is the constant 1.0, and only rx, ry, scale and intensity come from the
         * parameters; every other input is the constant 0.0. Two different setter helpers take
         * turns. The names come from back-to-back slices of CREATE_TABLE: 1 + 6 = 7, 7 + 11 = 18,
         * and so on up to 103 + 9 = 112. Index 0 is never read.
         */
        @JvmStatic
        fun create(source: EffectNode?, rx: Float, ry: Float, scale: Float, intensity: Float): EffectNode {
            val key = 25421
            val effect = ShaderEffect2()
            Engine.LoadStatus.`ۦۨۖ`(effect, IntentCompat.`_۟ۖۙ`(CREATE_TABLE, 1, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(effect, MemorySizeCalculator.`_ۧۗۨ`(CREATE_TABLE, 7, 11, key), ConstantNode(1.0f))
            // rx and ry fill the third and fourth inputs.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, xj.a0.`_ۚۤۡ`(CREATE_TABLE, 18, 10, key), ConstantNode(rx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, SimpleArrayMap.`ۥۥۗ`(CREATE_TABLE, 28, 10, key), ConstantNode(ry))
            Engine.LoadStatus.`ۦۨۖ`(effect, zb.dl.`_ۢۛۛ`(CREATE_TABLE, 38, 10, key), ConstantNode(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, Boxing.`_ۜۡ۫`(CREATE_TABLE, 48, 7, key), ConstantNode(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_TABLE, 55, 7, key), ConstantNode(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_TABLE, 62, 10, key), ConstantNode(scale))
            Engine.LoadStatus.`ۦۨۖ`(effect, AutoCloseableKt.`_ۖ۟ۛ`(CREATE_TABLE, 72, 6, key), ConstantNode(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, au.yd.`ۦ۬ۗ`(CREATE_TABLE, 78, 6, key), ConstantNode(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                androidx.legacy.v4.R.color.`_ۙۗۦ`(CREATE_TABLE, 84, 10, key), ConstantNode(0.0f))
            // intensity is the twelfth input, at slice 94 with count 9. Only the final 0.0
            // constant follows it.
            Engine.LoadStatus.`ۦۨۖ`(effect, WheelOptions.`ۥۜ۠`(CREATE_TABLE, 94, 9, key), ConstantNode(intensity))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, MemorySizeCalculator.`_ۧۗۨ`(CREATE_TABLE, 103, 9, key), ConstantNode(0.0f))
            return effect
        }
    }
}
