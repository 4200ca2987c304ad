/*
 * Defines a GPU image transform whose parameters are set up by a static factory and whose shader
 * inputs are filled in at render time. create makes a new instance and stores a source, an
 * intensity, a scale and four fixed floats under names decoded from a short table. It then passes
 * the instance to a preparation step before returning it. At render time completeProgram reads two
 * named values from the argument map and forwards each one to the program. Every name comes from a
 * slice of one of the two encoded tables, taken by offset, length and key, so the offsets and
 * lengths must stay in step with the table contents.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

import java.util.HashMap

import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt

import welsaren.core.config.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.PerPixelTimeEstimator
import welsaren.core.gpu.effect.color.ColorMatrixProgram
import welsaren.core.gpu.effect.filter.FilterSupport
import app.filter.PatternEffect
import app.effects.glow.GlowEffect

class ShaderEffect : GpuImageTransform() {
    companion object {
        // Encoded strings; callers decode slices of this table by offset, length and key.
        private val ENCODED_STRINGS = shortArrayOf(8678, -3834, -3781, -3797, -3825, -3808, -3799, -3806, -3797, -3798, -3811,
                -3782, -3780, -3801, -3778, -3778, -3797, -3779, -3724, -3724, -3795, -3806, -3793, -3779, -3779, -3744,
                -3804, -3793, -3784, -3793, -3744, -3782, -3807, -3811, -3782, -3780, -3801, -3808, -3799, -3738, -3737,
                621, -338, -340, -335, -327, -340, -321, -333, -321, -340, -327, -339, -325, -344, -321, -334, -355, -335,
                -336, -342, -325, -346, -342, -329, -336, -342, -325, -336, -339, -329, -342, -345, -341, -383, -361, -336,
                -342, -325, -336, -339, -329, -342, -345, -338, -330, -321, -339, -325, -341, -383, -370, -330, -321, -339,
                -325, 3831, -6210, -6219, -6224, -6227, -6214, -6223, -6266, -6223, -6228, -6212, -6266, -6216, -6217,
                -6210, -6219, -6212, -6211, -6266, -6230, -6227, -6229, -6224, -6231, -6231, -6212, -6230, 2763, -3081,
                -3076, -3079, -3100, -3085, -3080, -3121, -3080, -3099, -3083, -3121, -3087, -3074, -3081, -3076, -3083,
                -3084, -3121, -3101, -3100, -3102, -3079, -3104, -3104, -3083, -3101, 291, -20300, -20313, -20302, -20314)

        // Encoded strings used by create, decoded the same way.
        private val ENCODED_PARAM_STRINGS = shortArrayOf(5524, -10424, -10412, -10418, -10423, -10408, -10402, -10414, -10411,
                -10417, -10402, -10411, -10424, -10414, -10417, -10430, -10421, -10413, -10406, -10424, -10402, -10410,
                -10412, -10401, -10402, -10409, -10396, -10429, -10410, -10412, -10401, -10402, -10409, -10396, -10430,
                -10410, -10412, -10401, -10402, -10409, -10396, -10424, -10408, -10406, -10409, -10402, -10410, -10412,
                -10401, -10402, -10409, -10396, -10406, -10411, -10404, -10409, -10402)

        /**
         * Shared by all instances and returned by getProgramUid whatever the arguments. Because it
         * is a var, reassigning it changes the id that every ShaderEffect reports.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = GlowEffect.Names.nameOf(ShaderEffect::class.java)

        /**
         * The seven parameter names are back-to-back slices of ENCODED_PARAM_STRINGS at offsets 1,
         * 7, 16, 21, 28, 35 and 46, with lengths 6, 9, 5, 7, 7, 11 and 11. All use the same key,
         * and the last slice ends exactly at the table's 57th entry, so adding a slot means
         * growing the table.
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, scale: Float): EffectParams {
            val effect = ShaderEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, SimpleArrayMap.`ۥۥۗ`(ENCODED_PARAM_STRINGS, 1, 6, 55099), source)
            GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_PARAM_STRINGS, 7, 9, 55099), intensity)
            // Only source, intensity and scale come from the caller. Slots three and seven are
            // fixed at 0, and slots four and five at 0.5.
            ParamSupport.Params.putFloat(effect, PatternEffect.Strings.decode(ENCODED_PARAM_STRINGS, 16, 5, 55099), 0.0f)
            ParamSupport.Params.putFloat(effect, FilterSupport.Strings.decode(ENCODED_PARAM_STRINGS, 21, 7, 55099), 0.5f)
            ParamSupport.Params.putFloat(effect, WheelOptions.`ۥۜ۠`(ENCODED_PARAM_STRINGS, 28, 7, 55099), 0.5f)
            ParamSupport.Params.putFloat(effect, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_STRINGS, 35, 11, 55099), scale)
            ParamSupport.Params.putFloat(effect, IntentCompat.`_۟ۖۙ`(ENCODED_PARAM_STRINGS, 46, 11, 55099), 0.0f)
            // Runs only after all seven slots have been filled.
            PerPixelTimeEstimator.Support.prepare(effect)
            return effect
        }
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Looks up two names in args, passing 0.0f as the fallback argument to each lookup helper. It
     * writes each result to the program under a second decoded name, with the same constant 21
     * both times. The four slices it reads from ENCODED_STRINGS sit back to back: 64 to 73, 73 to
     * 84, 84 to 89 and 89 to 96.
     */
    override fun completeProgram(program: Tuning.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        val firstName = ColorMatrixProgram.Strings.decode(ENCODED_STRINGS, 64, 9, 65246)
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(firstName, args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, ParamSupport.Params.decode(ENCODED_STRINGS, 73, 11, 65246), 21, firstValue)
        val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(FilterSupport.Strings.decode(ENCODED_STRINGS, 84, 5, 65246), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, PerPixelTimeEstimator.Support.decode(ENCODED_STRINGS, 89, 7, 65246), 21, secondValue)
    }

    /**
     * Ignores args, so every argument set maps to the same program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Both this file name and getName use 26-entry slices, at offsets 124 and 97. Each has its own
     * key, and both keys differ from the key used in completeProgram.
     */
    override fun getProgramFileName(): String {
        return com.solrerex.app.R.Text.decode(ENCODED_STRINGS, 124, 26, 62352)
    }

    override fun getName(): String {
        return TextSupport.Strings.decode(ENCODED_STRINGS, 97, 26, 59353)
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Creates a bare instance and hands this object and the new one to a helper. The preparation
     * step that create runs is not called here.
     */
    override fun copy(): EffectParams {
        val copy = ShaderEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }
}
