/*
 * Configures a GPU image transform from a map of named parameters. `completeProgram` looks up four
 * values in `args`, each with a fallback, and writes them into the shader program as uniforms; the
 * percentage is written as its complement. Every instance reports the one companion `uid` as its
 * program id. The companion's `create` builds an instance from a source and four floats by setting
 * a fixed series of keyed values, then passes the effect to one last call. All keys and names are
 * slices of two encoded short tables, each slice given by an offset, a length and a key.
 */
package app.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.photo.gl.Programs
import app.photo.gl.Programs.Program
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import app.photo.render.filter.codec.KeyTools
import app.photo.render.filter.codec.NameTools
import app.photo.render.filter.params.EffectTools
import app.photo.render.filter.text.TextTools
import app.photo.render.filter.uniform.UniformTools
import app.photo.render.filter.values.SetterTools
import app.photo.render.filter.values.ValueTools
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

class ShaderEffect : GpuImageTransform() {
    override fun getProgramFileName(): String? {
        // The program file name is the slice at offset 167, length 24, with its own key 34594,
        // which differs from the key used for the parameter slices.
        return CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 167, 24, 34594)
    }

    override fun isIntensityBlendable(): Boolean
        = true

    /**
     * Ignores `args` and returns the companion `uid`, so every instance and every set of arguments
     * maps to the same program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * All four lookups run before any uniform is written. The slices they use are contiguous: keys
     * at offsets 66–98 and uniform names at 99–140. Changing any length would shift every later
     * offset.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Looked up by key with 0.0f passed as the fallback.
        val floatParam = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            R.codec.decode(STRINGS, 66, 9, 47352), args, 0.0f
        )
        // The fallback of 100.0f makes the complement uniform below 100 − 100 = 0 when no entry
        // exists. A value of 30 would give 70.
        val percentParam = PathInterpolatorCompat.`_۟ۛ۫`(R.codec.decode(STRINGS, 75, 10, 47352), args, 100.0f)
        // The instance's own transform is computed on every call, even when `args` supplies one,
        // because it is passed as the fallback.
        val defaultTransform = CursorWindowCompat.`ۥۤۛ`(this)
        val transformParam = PathInterpolatorCompat.`_۟ۛ۫`(
            ContractBuilderKt.`_ۚۙۗ`(STRINGS, 85, 9, 47352), args, defaultTransform
        )
        // The integer fallback is 10. This value is written below with type code 10 instead of the
        // 21 used for the float uniforms.
        val intParam = AutoCloseableKt.`_۟ۡۢ`(AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 94, 5, 47352), args, 10)
        UniformTools.Helpers.setUniform(program, ValueTools.Helpers.decode(STRINGS, 99, 11, 47352), 21, floatParam)
        UniformTools.Helpers.setUniform(program, TextTools.Helpers.decode(STRINGS, 110, 11, 47352), 21, transformParam)
        // The uniform receives the complement of the percentage parameter
        UIntKt.`_ۗۘ۫`(program, TextDelegate.`ۥ۠ۘ`(STRINGS, 121, 13, 47352), 21, 100.0f - percentParam)
        UniformTools.Helpers.setUniform(program, TextTools.Helpers.decode(STRINGS, 134, 7, 47352), 10, intParam)
    }

    override fun getName(): String? {
        // The display name is the slice at offset 142, length 24, decoded with key 44871.
        return EffectTools.Helpers.decode(STRINGS, 142, 24, 44871)
    }

    override fun copy(): EffectParams? {
        // The copy is a fresh instance filled by `copyParams`, and it shares the companion `uid`
        // with the original.
        val copy = ShaderEffect()
        EffectTools.Helpers.copyParams(this, copy)
        return copy
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Holds the string tables, the program id and the tag, all shared by every instance.
     */
    companion object Factory {
        /** Encoded string table used by the instance members */
        private val STRINGS = shortArrayOf(
            4376, 22816, 22796, 22799, 22796, 22801, 22790, 22791, 22827, 22786, 22799,
            22789, 22807, 22796, 22797, 22790, 22823, 22796, 22807, 22800, 22873, 22873, 22784, 22799, 22786, 22800,
            22800, 22861, 22793, 22786, 22805, 22786, 22861, 22807, 22796, 22832, 22807, 22801, 22794, 22797, 22788,
            22859, 22858, 7883, -18296, -18294, -18281, -18273, -18294, -18279, -18283, -18279, -18294, -18273, -18293,
            -18275, -18290, -18279, -18284, -18245, -18281, -18282, -18292, -18275, -18304, -18292, -18276, -18279,
            -18283, -18296, -18275, -18282, -18287, -18282, -18273, -18294, -18275, -18273, -18291, -18284, -18279,
            -18294, -18287, -18292, -18303, -18287, -18282, -18292, -18275, -18282, -18293, -18287, -18292, -18303,
            -18277, -18281, -18291, -18282, -18292, -18291, -18265, -18244, -18279, -18283, -18296, -18275, -18282,
            -18287, -18282, -18273, -18291, -18265, -18255, -18282, -18292, -18275, -18282, -18293, -18287, -18292,
            -18303, -18291, -18265, -18258, -18279, -18294, -18287, -18279, -18278, -18287, -18284, -18287, -18292,
            -18303, -18291, -18265, -18245, -18281, -18291, -18282, -18292, 7249, -20698, -20683, -20685, -20712,
            -20700, -20696, -20693, -20696, -20683, -20702, -20701, -20712, -20689, -20698, -20693, -20685, -20696,
            -20695, -20702, -20712, -20701, -20696, -20685, -20684, 9706, -30909, -30896, -30890, -30851, -30911,
            -30899, -30898, -30899, -30896, -30905, -30906, -30851, -30902, -30909, -30898, -30890, -30899, -30900,
            -30905, -30851, -30906, -30899, -30890, -30895, 6945, -28564, -28545, -28566, -28546
        )

        /** Encoded string table used by [create] */
        private val KEY_STRINGS = shortArrayOf(
            4436, 797, 769, 795, 796, 781, 779, 771, 769, 778, 779, 770, 817, 797,
            781, 783, 770, 779, 771, 769, 778, 779, 770, 817, 783, 768, 777, 770, 779, 771, 769, 778, 779, 770, 817,
            790, 771, 769, 778, 779, 770, 817, 791, 775, 768, 794, 779, 768, 797, 775, 794, 791, 778, 783, 771, 798,
            779, 768, 775, 768, 777, 796, 779, 777, 795, 770, 783, 796, 775, 794, 791, 781, 769, 795, 768, 794
        )

        /** Program unique identifier  */
        internal var uid: Long = Programs.Uids.next()

        val TAG: String = ShaderEffect::class.java.simpleName

        /**
         * The key slices use key 878 and run back to back over `KEY_STRINGS` indices 1–75: offsets
         * 1, 7, 18, 29, 36, 43, 52, 61 and 71. Together they use the whole table after index 0.
         */
        @JvmStatic
        fun create(
            source: EffectParams?, tx: Float, ty: Float, scale: Float, intensity: Float
        ): EffectParams? {
            val effect = ShaderEffect()
            // The source is stored directly, while `scale`, `tx` and `ty` are each wrapped in a
            // `ValueWrapper`.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(KEY_STRINGS, 1, 6, 878), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, Boxing.`_ۜۡ۫`(KEY_STRINGS, 7, 11, 878), ValueWrapper(scale))
            // This float starts at 0.0f, whereas `intensity` is stored unchanged two steps later.
            SetterTools.Helpers.setFloat(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(KEY_STRINGS, 18, 11, 878), 0.0f)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, Programs.Uids.decode(KEY_STRINGS, 29, 7, 878), ValueWrapper(tx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, NameTools.Helpers.decode(KEY_STRINGS, 36, 7, 878), ValueWrapper(ty))
            SetterTools.Helpers.setFloat(effect, KeyTools.Helpers.decode(KEY_STRINGS, 43, 9, 878), intensity)
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(KEY_STRINGS, 52, 9, 878),
                ValueWrapper(0.0f)
            )
            // The last two keyed values are 0.0f and the integer 0.
            GifHeader.`_۬ۢ۬`(effect, R.codec.decode(KEY_STRINGS, 61, 10, 878), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, NameTools.Helpers.decode(KEY_STRINGS, 71, 5, 878), 0)
            // Runs only after every keyed value has been set on the effect.
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }
    }
}
