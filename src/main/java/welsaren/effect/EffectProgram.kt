/*
 * Defines a shader effect whose completeProgram step copies values from a parameter map onto a GL
 * program as uniforms, one name-value pair per step. No string is written as a literal: each one
 * comes from a helper call that takes one of the two short arrays, an offset, a length and a
 * number. The static create builds an instance and fills its parameters, and copy clones an
 * instance through Programs.Copier. Every instance reports the single uid held in the companion
 * object.
 */
package welsaren.effect

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R

import io.reactivex.parallel.ParallelFlowable

import java.util.HashMap

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt

import papgl.Gl
import app.bookmarks.EffectParams
import welsaren.EvalContext
import welsaren.ParamValue
import welsaren.ProgramException
import welsaren.ShaderEffect
import welsaren.gl.Uniforms
import welsaren.params.ParamNames
import welsaren.params.Params
import welsaren.program.Programs
import welsaren.shader.ShaderNames

/**
 * The class declares no fields of its own, so copy depends on Programs.Copier to carry all state
 * from one instance to another.
 */
class EffectProgram : ShaderEffect() {

    /**
     * The new instance is created first and then handed to the copier as the target, so the
     * original is left unchanged.
     */
    override fun copy(): EffectParams {
        val copy: EffectParams = EffectProgram()
        Programs.Copier.copyParams(this, copy)
        return copy
    }

    /**
     * Uses the ENCODED entry at offset 216 with length 15 and 45399 as the last argument, which
     * differs from the 44382 used for the uniform names.
     */
    override fun getName(): String {
        return AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 216, 15, 45399)
    }

    override fun getProgramFileName(): String {
        // Uses the ENCODED entry at offset 232 with length 11, passing 37278 as the last argument.
        return GifHeader.`_۠ۜۡ`(ENCODED, 232, 11, 37278)
    }

    /**
     * Ignores args and returns the shared companion uid, so two instances with different parameter
     * values report the same id.
     */
    override fun getProgramUid(args: HashMap<String, ParamValue>): Long {
        return uid
    }

    /**
     * Runs seven steps in a fixed order, each passing a name, args and a default to a helper and
     * writing the result to the program. The defaults are 100, 6, -1 or 0. outWidth, outHeight and
     * evalContext are not used.
     */
    @Throws(ProgramException::class)
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, ParamValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The ENCODED slices used here run back to back: 60+9 = 69, 69+11 = 80, and so on up to
        // 197+18 = 215. Changing one length therefore shifts every later entry.
        var value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            R.Text.decode(ENCODED, 60, 9, 44382), args, 100.0f)
        UIntKt.`_ۗۘ۫`(program, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 69, 11, 44382), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(ContractBuilderKt.`_ۚۙۗ`(ENCODED, 80, 6, 44382), args, 100.0f)
        UIntKt.`_ۗۘ۫`(program, ParallelFlowable.`ۥۥۧ`(ENCODED, 86, 8, 44382), 21, value)

        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 94, 18, 44382), args, 100.0f)
        UIntKt.`_ۗۘ۫`(program, EffectNames.Codec.decode(ENCODED, 112, 19, 44382), 21, value)

        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            NotificationCompat.`_ۛۚۘ`(ENCODED, 131, 10, 44382), args, 100.0f)
        // This uniform receives the complement of the percentage.
        value = 100.0f - value
        // An input of 30 sets the uniform to 70, and the 100.0f passed as the default sets it to
        // 0.
        Uniforms.Writer.set(program,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 141, 13, 44382), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(R.Text.decode(ENCODED, 154, 5, 44382), args, 6.0f)
        Uniforms.Writer.set(program, SimpleArrayMap.`ۥۥۗ`(ENCODED, 159, 7, 44382), 21, value)

        // This is the only step that passes an Int default (-1) and the code 24 instead of 21 to
        // the writer.
        val color = GifHeader.`_ۛۜۘ`(AutoCloseableKt.`_۟ۡۢ`(
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 166, 6, 44382), args, -1))
        UIntKt.`_ۗۘ۫`(program, GifHeader.`_۠ۜۡ`(ENCODED, 172, 8, 44382), 24, color)

        // The value is scaled after it is read: 50 becomes 90, 100 becomes 180, and the 0 default
        // stays 0.
        value = PathInterpolatorCompat.`_۟ۛ۫`(UIntKt.`_ۨ۟۬`(ENCODED, 180, 17, 44382), args, 0.0f) * 1.8f
        UIntKt.`_ۗۘ۫`(program, Params.Table.decode(ENCODED, 197, 18, 44382), 21, value)
    }

    /**
     * Returns true for every instance, whatever its parameters.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Returns true for every instance, whatever its parameters.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string table; entries are decoded at the call sites.
        private val ENCODED = shortArrayOf(8022, -5379, -5424, -5420, -5414, -5417, -5389, -5418, -5416, -5417, -5429,
            -5428, -5384, -5389, -5499, -5499, -5412, -5421, -5410, -5428, -5428, -5487, -5419, -5410, -5431, -5410,
            -5487, -5429, -5424, -5396, -5429, -5427, -5418, -5423, -5416, -5481, -5482, 3177, -21202, -21204, -21199,
            -21191, -21204, -21185, -21197, -21185, -21204, -21191, -21203, -21189, -21208, -21185, -21198, -21219,
            -21199, -21200, -21206, -21189, -21210, -21206, -21193, -21200, -21206, -21189, -21200, -21203, -21193,
            -21206, -21209, -21205, -21247, -21225, -21200, -21206, -21189, -21200, -21203, -21193, -21206, -21209,
            -21204, -21185, -21190, -21193, -21205, -21203, -21205, -21247, -21236, -21185, -21190, -21193, -21205,
            -21203, -21204, -21185, -21190, -21193, -21205, -21203, -21247, -21208, -21185, -21204, -21193, -21185,
            -21188, -21193, -21198, -21193, -21206, -21209, -21205, -21247, -21236, -21185, -21190, -21193, -21205,
            -21203, -21240, -21185, -21204, -21193, -21185, -21188, -21193, -21198, -21193, -21206, -21209, -21204,
            -21189, -21191, -21205, -21198, -21185, -21204, -21193, -21206, -21209, -21205, -21247, -21240, -21185,
            -21204, -21193, -21185, -21188, -21193, -21198, -21193, -21206, -21209, -21187, -21199, -21205, -21200,
            -21206, -21205, -21247, -21219, -21199, -21205, -21200, -21206, -21187, -21199, -21198, -21199, -21204,
            -21137, -21205, -21247, -21219, -21199, -21198, -21199, -21204, -21137, -21187, -21199, -21198, -21199,
            -21204, -21247, -21208, -21185, -21204, -21193, -21185, -21188, -21193, -21198, -21193, -21206, -21209,
            -21205, -21247, -21219, -21199, -21198, -21199, -21204, -21240, -21185, -21204, -21193, -21185, -21188,
            -21193, -21198, -21193, -21206, -21209, 443, -20171, -20168, -20164, -20174, -20161, -20216, -20165, -20162,
            -20176, -20161, -20189, -20188, -20216, -20176, -20165, 6932, -28174, -28169, -28167, -28170, -28182,
            -28223, -28164, -28175, -28171, -28165, -28170, 570, -1410, -1427, -1416, -1428)

        // Encoded parameter names used by create().
        private val PARAM_ENCODED = shortArrayOf(5032, 928, 956, 934, 929, 944, 950, 954, 957, 935, 950, 957, 928,
            954, 935, 938, 944, 956, 934, 957, 935, 929, 946, 951, 954, 934, 928, 929, 946, 951, 954, 934, 928, 908,
            933, 946, 929, 954, 946, 945, 954, 959, 954, 935, 938, 929, 950, 948, 934, 959, 946, 929, 954, 935, 938,
            944, 956, 959, 956, 929, 994, 944, 956, 959, 956, 929, 908, 933, 946, 929, 954, 946, 945, 954, 959, 954,
            935, 938, 958, 956, 951, 950, 959, 908, 939, 958, 956, 951, 950, 959, 908, 938, 958, 956, 951, 950, 959,
            908, 928, 944, 946, 959, 950, 958, 956, 951, 950, 959, 908, 946, 957, 948, 959, 950)

        /**
         * Set once, when the companion object is initialised, from Gl.Uids.next(). Because it is
         * an internal var, code in the same module can reassign it, and that changes the id that
         * every instance reports.
         */
        internal var uid: Long = Gl.Uids.next()

        val TAG: String = EffectProgram::class.java.simpleName

        /**
         * Creates an effect that reads from [source] and carries the given parameters.
         */
        @JvmStatic
        fun create(
            source: EffectParams,
            radius: Float,
            count: Float,
            variant: Int,
            intensity: Float,
            regularity: Float,
            scale: Float
        ): EffectParams {
            // The writes go into the new instance in this order: source, intensity, count, radius,
            // a fixed 50, regularity, variant, three fixed zeros, scale and a final zero.
            val effect = EffectProgram()
            // The PARAM_ENCODED slices start at offset 1 and run without gaps up to 103+11 = 114,
            // so none of these calls reads the value at index 0.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(PARAM_ENCODED, 1, 6, 979), source)
            Params.Table.put(effect, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(PARAM_ENCODED, 7, 9, 979), intensity)
            Params.Table.put(effect, MemorySizeCalculator.`_ۧۗۨ`(PARAM_ENCODED, 16, 5, 979), count)
            GifHeader.`_۬ۢ۬`(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(PARAM_ENCODED, 21, 6, 979), radius)
            // This entry always gets 50, no matter what arguments create receives.
            GifHeader.`_۬ۢ۬`(effect, R.decode(PARAM_ENCODED, 27, 18, 979), 50.0f)
            Params.Table.put(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(PARAM_ENCODED, 45, 10, 979), regularity)
            // variant is stored as an Int, while every other number written in create is a Float.
            Params.Table.put(effect, EffectNames.Codec.decode(PARAM_ENCODED, 55, 6, 979), variant)
            Params.Table.put(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(PARAM_ENCODED, 61, 17, 979), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, ShaderNames.Codec.decode(PARAM_ENCODED, 78, 7, 979), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, ParamNames.Codec.decode(PARAM_ENCODED, 85, 7, 979), 0.0f)
            GifHeader.`_۬ۢ۬`(effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_ENCODED, 92, 11, 979), scale)
            // The last write is a fixed zero, made after scale has been stored.
            Params.Table.put(effect, SimpleArrayMap.`ۥۥۗ`(PARAM_ENCODED, 103, 11, 979), 0.0f)
            return effect
        }
    }
}
