/*
 * HueAdjustFilter feeds five float arguments into a shader program as uniforms, and create builds
 * a configured instance from a source and five float settings. Every argument name, uniform name,
 * the program file name and the display name is decoded from a slice of a short table with a fixed
 * key at the point of use. The filter keeps no state of its own: copy carries its parameters over,
 * and every instance and argument set reports the one companion uid as its program id.
 */
package welsaren.effect

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.util.Settings
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import welsaren.program3.ColorBlendFilter
import welsaren.color.ColorMatrixProgram
import welsaren.params.ParamNames
import welsaren.params.ParamStore
import welsaren.program2.FilterProgram2

class HueAdjustFilter : ProgramEvaluator() {
    /**
     * Runs five read-then-set pairs in a fixed order, each reusing value; the names come from
     * back-to-back slices of STRINGS with key 55593, starting 65 (3 long) then 68 (5), 73 (8), 81
     * (10), and so on up to the slice at 146, 15 long, ending at 160.
     */
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // Each argument value is read with a default of 0 and passed on as a uniform of type 21.
        val argName = com.solrerex.app.R.Decoder.decode(STRINGS, 65, 3, 55593)
        var value = PathInterpolatorCompat.`_۟ۛ۫`(argName, args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, ParamNames.Decoder.decode(STRINGS, 68, 5, 55593), 21, value)

        // From here the same pattern repeats; an argument missing from args still produces a
        // uniform, set to 0.
        value = PathInterpolatorCompat.`_۟ۛ۫`(ParallelFlowable.`ۥۥۧ`(STRINGS, 73, 8, 55593), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 81, 10, 55593), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 91, 9, 55593), args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 100, 11, 55593), 21, value)

        val otherArgName = com.solrerex.app.R.decode(STRINGS, 111, 10, 55593)
        value = PathInterpolatorCompat.`_۟ۛ۫`(otherArgName, args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, TextDelegate.`ۥ۠ۘ`(STRINGS, 121, 14, 55593), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 135, 11, 55593), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 146, 15, 55593), 21, value)
    }

    /**
     * Decoded from the 24 entries starting at 184 with key 16016, a different key from the uniform
     * names.
     */
    override fun getProgramFileName(): String =
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 184, 24, 16016)
    /**
     * Uses the 21 entries starting at 162 with its own key 47233.
     */
    override fun getName(): String =
        com.solrerex.app.R.Decoder.decode(STRINGS, 162, 21, 47233)

    /**
     * Ignores args and returns the shared companion uid, so every argument set and every instance
     * reports the same program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * The class has no instance fields, so copying the stored parameters into a fresh
     * HueAdjustFilter is the whole copy.
     */
    override fun copy(): EffectParams {
        val result = HueAdjustFilter()
        FilterProgram2.Params.copyParams(this, result)
        return result
    }

    /**
     * Returns true for every instance, whatever its parameters.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string tables; each string is decoded from a slice with its key where it is used.
        private val STRINGS = shortArrayOf(
            339, 19857, 19876, 19891, 19849, 19892, 19876, 19843, 19891, 19880, 19878,
            19881, 19893, 19887, 19876, 19890, 19890, 19846, 19853, 19963, 19963, 19874, 19885, 19872, 19890, 19890,
            19951, 19883, 19872, 19895, 19872, 19951, 19893, 19886, 19858, 19893, 19891, 19880, 19887, 19878, 19945,
            19944, 1099, -9895, -9893, -9914, -9906, -9893, -9912, -9916, -9912, -9893, -9914, -9906, -9894, -9908, -9889,
            -9912, -9915, -9878, -9914, -9913, -9891, -9908, -9903, -9891, -9919, -9892, -9908, -9892, -9866, -9887,
            -9892, -9908, -9919, -9912, -9893, -9907, -9913, -9908, -9894, -9894, -9892, -9866, -9887, -9912, -9893,
            -9907, -9913, -9908, -9894, -9894, -9891, -9914, -9915, -9908, -9893, -9912, -9913, -9910, -9908, -9892,
            -9866, -9859, -9914, -9915, -9908, -9893, -9912, -9913, -9910, -9908, -9909, -9893, -9920, -9906, -9919,
            -9891, -9913, -9908, -9894, -9894, -9892, -9866, -9877, -9893, -9920, -9906, -9919, -9891, -9913, -9908,
            -9894, -9894, -9888, -9913, -9909, -9893, -9920, -9906, -9919, -9891, -9913, -9908, -9894, -9894, -9957,
            -9892, -9866, -9877, -9893, -9920, -9906, -9919, -9891, -9913, -9908, -9894, -9894, -9882, -9892, -9891,
            7420, -18191, -18204, -18189, -18210, -18199, -18188, -18204, -18210, -18205, -18189, -18200, -18202,
            -18199, -18187, -18193, -18204, -18190, -18190, -18210, -18202, -18195, 5286, 16115, 16127, 16124, 16127,
            16098, 16079, 16096, 16117, 16098, 16079, 16120, 16101, 16117, 16079, 16114, 16098, 16121, 16119, 16120,
            16100, 16126, 16117, 16099, 16099, 8704, 15855, 15868, 15849, 15869
        )

        /**
         * Read only by create with key 56783; its six slices run back to back over indexes 1 to 47
         * (1+6=7, 7+3=10, …, 39+9=48), so entry 0 is never part of a name.
         */
        private val CREATE_STRINGS = shortArrayOf(
            1805, -8772, -8800, -8774, -8771, -8788, -8790, -8793, -8774, -8790,
            -8787, -8771, -8794, -8792, -8793, -8773, -8799, -8790, -8772, -8772, -8787, -8771, -8794, -8792, -8793,
            -8773, -8799, -8790, -8772, -8772, -8707, -8793, -8786, -8771, -8789, -8799, -8790, -8772, -8772, -8773,
            -8800, -8797, -8790, -8771, -8786, -8799, -8788, -8790
        )

        /**
         * Assigned once when the companion is first initialized; being internal var, code in the
         * same module can replace it, which changes what getProgramUid returns for all instances.
         */
        internal var uid: Long = Settings.Uids.next()

        val TAG: String = HueAdjustFilter::class.java.simpleName

        /**
         * The float arguments are not stored in signature order: hardness is paired with the slice
         * at 31 and tolerance with the slice at 39.
         */
        @JvmStatic
        fun create(
            source: EffectParams,
            hue: Float,
            brightnessIn: Float,
            brightnessOut: Float,
            tolerance: Float,
            hardness: Float
        ): EffectParams {
            val filter = HueAdjustFilter()
            val inputName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CREATE_STRINGS, 1, 6, 56783)
            // The source is attached under the first name slice before any float is set.
            Engine.LoadStatus.`ۦۨۖ`(filter, inputName, source)
            // Each remaining value is stored under its own decoded name, alternating between two
            // setter calls; the filter is returned with all six entries set.
            GifHeader.`_۬ۢ۬`(filter, EffectNames.Decoder.decode(CREATE_STRINGS, 7, 3, 56783), hue)
            ParamStore.Setter.setFloat(filter, ColorMatrixProgram.Decoder.decode(CREATE_STRINGS, 10, 10, 56783), brightnessIn)
            GifHeader.`_۬ۢ۬`(filter, UIntKt.`_ۨ۟۬`(CREATE_STRINGS, 20, 11, 56783), brightnessOut)
            GifHeader.`_۬ۢ۬`(filter, TextDelegate.`ۥ۠ۘ`(CREATE_STRINGS, 31, 8, 56783), hardness)
            ParamStore.Setter.setFloat(filter, SimpleArrayMap.`ۥۥۗ`(CREATE_STRINGS, 39, 9, 56783), tolerance)
            return filter
        }
    }
}
