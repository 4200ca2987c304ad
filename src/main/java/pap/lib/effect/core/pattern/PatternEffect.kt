/*
 * Configures a shader image effect. completeProgram reads each effect argument from the args map,
 * uses a default when it is absent, and writes it to the GL program as a uniform. The companion's
 * create() fills a new instance with parameters and then calls Effects.Factory.finishCreate.
 * Argument and uniform names come from slices of the two short arrays, each read with a key fixed
 * per method. All instances report the single companion uid as their program id.
 */
package pap.lib.effect.core.pattern

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import pap.lib.effect.core.Effect
import pap.lib.effect.core.EffectArg
import pap.lib.effect.core.EffectException
import pap.lib.effect.core.Effects
import pap.lib.effect.core.EvalContext
import pap.lib.effect.core.ProgramEffect
import pap.lib.effect.core.meta.ClassInfo
import pap.lib.effect.core.params.ParamCopy
import pap.lib.effect.core.support.Codecs
import pap.lib.effect.core.text.TextCodec
import pap.lib.effect.core.uniform.Uniforms
import pap.lib.gl.Gl
import pap.lib.gl.GlText
import java.util.HashMap

class PatternEffect : ProgramEffect() {
    override fun getName(): String =
        SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 179, 24, 53773)

    override fun getProgramFileName(): String =
        AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 204, 24, 26322)

    @Throws(EffectException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, EffectArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // One key serves every slice read in this method. The offsets run back to back through
        // STRINGS: 63+5=68, 68+7=75, and so on up to 167+11=178. Any change to an offset or length
        // must keep that chain lined up with the array.
        val key = 6682
        // Integer argument with a default of 1. It is written with tag 10, the same tag used for
        // the integer index argument below.
        val countArg = AutoCloseableKt.`_۟ۡۢ`(AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 63, 5, key), args, 1)
        UIntKt.`_ۗۘ۫`(program, TextDelegate.`ۥ۠ۘ`(STRINGS, 68, 7, key), 10, countArg)

        // Integer argument with a default of 0.
        val indexArg = AutoCloseableKt.`_۟ۡۢ`(androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 75, 4, key), args, 0)
        Uniforms.Writer.setUniform(program, PatternSupport.ParamWriter.decode(STRINGS, 79, 6, key), 10, indexArg)

        // Float argument with a default of 0.0f. Like every float argument here, it is written
        // with tag 21.
        val shiftArg = PathInterpolatorCompat.`_۟ۛ۫`(androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 85, 11, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 96, 6, key), 21, shiftArg)

        val sizeName = androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 102, 10, key)
        // Falls back to 100.0f when the caller supplies no size argument.
        val sizeArg = PathInterpolatorCompat.`_۟ۛ۫`(sizeName, args, 100.0f)
        Uniforms.Writer.setUniform(program, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRINGS, 112, 12, key), 21, sizeArg)

        // Color argument (default opaque black) converted to a float vector.
        val colorArg = GifHeader.`_ۛۜۘ`(com.solrerex.app.R.ArgReader.readColor(TextDelegate.`ۥ۠ۘ`(STRINGS, 124, 6, key), args, -16777216))
        Uniforms.Writer.setUniform(program, Boxing.`_ۜۡ۫`(STRINGS, 130, 8, key), 24, colorArg)

        // This float is squared and scaled before upload rather than passed through. Note that
        // squaring loses its sign.
        val strengthArg = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(DisplayImageOptions.`_ۨۡۨ`(STRINGS, 138, 9, key), args, 0.0f)
        // For example, 10 gives 10*10*0.01 = 1.0, 5 gives 0.25, and -5 also gives 0.25.
        val strengthValue = strengthArg * strengthArg * 0.01f
        Uniforms.Writer.setUniform(program, androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 147, 11, key), 21, strengthValue)

        // This default depends on the instance's current intensity, so unlike the other fallbacks
        // it is not a constant.
        val intensity = com.solrerex.app.R.intensityOf(this)
        // The amount uniform uses the intensity only when the args map carries no value under this
        // name.
        val amountArg = PathInterpolatorCompat.`_۟ۛ۫`(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 158, 9, key), args, intensity)
        Uniforms.Writer.setUniform(program, Uniforms.Writer.decode(STRINGS, 167, 11, key), 21, amountArg)
    }

    /**
     * Ignores args and returns the shared companion uid, so every PatternEffect reports the same
     * program id whatever its arguments.
     */
    override fun getProgramUid(args: HashMap<String, EffectArg>): Long = uid

    /**
     * A new PatternEffect is built first so that copyParams has a target of the same class to fill
     * from this instance.
     */
    override fun copy(): Effect {
        val copy: Effect = PatternEffect()
        ParamCopy.Copier.copyParams(this, copy)
        return copy
    }

    /**
     * Returns true for every instance, whatever its parameters.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded strings; each use decodes a slice with its own key.
        private val STRINGS = shortArrayOf(
            8018, 22227, 22260, 22258, 22245, 22241, 22251, 22212, 22249, 22243, 22248,
            22255, 22260, 22255, 22253, 22249, 22243, 22202, 22202, 22243, 22252, 22241, 22259, 22259, 22190, 22250,
            22241, 22262, 22241, 22190, 22260, 22255, 22227, 22260, 22258, 22249, 22254, 22247, 22184, 22185, 3415,
            6762, 6760, 6773, 6781, 6760, 6779, 6775, 6779, 6760, 6781, 6761, 6783, 6764, 6779, 6774, 6745, 6773, 6772,
            6766, 6783, 6754, 6766, 6777, 6773, 6767, 6772, 6766, 6767, 6725, 6745, 6773, 6767, 6772, 6766, 6775, 6773,
            6782, 6783, 6767, 6725, 6743, 6773, 6782, 6783, 6760, 6779, 6772, 6782, 6773, 6775, 6725, 6761, 6783, 6783,
            6782, 6767, 6725, 6729, 6783, 6783, 6782, 6760, 6783, 6781, 6767, 6774, 6779, 6760, 6771, 6766, 6755, 6767,
            6725, 6728, 6783, 6781, 6767, 6774, 6779, 6760, 6771, 6766, 6755, 6777, 6773, 6774, 6773, 6760, 6699, 6767,
            6725, 6745, 6773, 6774, 6773, 6760, 6699, 6766, 6770, 6771, 6777, 6769, 6772, 6783, 6761, 6761, 6767, 6725,
            6734, 6770, 6771, 6777, 6769, 6772, 6783, 6761, 6761, 6771, 6772, 6766, 6783, 6772, 6761, 6771, 6766, 6755,
            6767, 6725, 6739, 6772, 6766, 6783, 6772, 6761, 6771, 6766, 6755, 4388, -11670, -11679, -11676, -11655,
            -11666, -11675, -11694, -11650, -11655, -11649, -11672, -11668, -11674, -11694, -11671, -11676, -11666,
            -11675, -11678, -11655, -11678, -11680, -11676, -11666, 1904, 26293, 26302, 26299, 26278, 26289, 26298,
            26253, 26273, 26278, 26272, 26295, 26291, 26297, 26253, 26294, 26299, 26289, 26298, 26301, 26278, 26301,
            26303, 26299, 26289, 130, 16103, 16116, 16097, 16117
        )

        // Encoded parameter names used by create().
        private val PARAM_STRINGS = shortArrayOf(
            9514, 12488, 12500, 12494, 12489, 12504, 12510, 12502, 12500, 12511,
            12510, 12503, 12516, 12483, 12502, 12500, 12511, 12510, 12503, 12516, 12482, 12502, 12500, 12511, 12510,
            12503, 12516, 12506, 12501, 12508, 12503, 12510, 12502, 12500, 12511, 12510, 12503, 12516, 12488, 12504,
            12506, 12503, 12510, 12504, 12500, 12494, 12501, 12495, 12502, 12500, 12511, 12510, 12489, 12506, 12501,
            12511, 12500, 12502, 12516, 12488, 12510, 12510, 12511, 12489, 12510, 12508, 12494, 12503, 12506, 12489,
            12498, 12495, 12482, 12495, 12499, 12498, 12504, 12496, 12501, 12510, 12488, 12488, 12498, 12501, 12495,
            12510, 12501, 12488, 12498, 12495, 12482, 12504, 12500, 12503, 12500, 12489, 12426
        )

        /**
         * Mutable and read by getProgramUid, so reassigning it changes the id that all instances
         * report.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Holds the simple class name, worked out once when the companion initialises.
         */
        val TAG: String = ClassInfo.Names.simpleNameOf(PatternEffect::class.java)

        @JvmStatic
        fun create(
            source: Effect?,
            intensity: Float,
            scale: Float,
            thickness: Float,
            regularity: Float
        ): Effect {
            // The PARAM_STRINGS slices are also consecutive: 1+6=7, 7+7=14, through 91+6=97.
            val key = 12475
            val effect = PatternEffect()
            val sourceName = AutoCloseableKt.`_ۖ۟ۛ`(PARAM_STRINGS, 1, 6, key)
            // The source effect may be null, and it is stored as given.
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, sourceName, source)
            // Only scale, regularity, thickness and intensity come from the caller. The other
            // parameters get fixed starting values of 0, 1 or 0.0f.
            GifHeader.`_۬ۢ۬`(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(PARAM_STRINGS, 7, 7, key), 0.0f)
            PatternSupport.ParamWriter.setParam(effect, CursorWindowCompat.`_ۗ۠ۨ`(PARAM_STRINGS, 14, 7, key), 0.0f)
            PatternSupport.ParamWriter.setParam(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(PARAM_STRINGS, 21, 11, key), 0.0f)
            PatternSupport.ParamWriter.setParam(effect, ParallelFlowable.`ۥۥۧ`(PARAM_STRINGS, 32, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(PARAM_STRINGS, 43, 5, key), 1)
            GifHeader.`_۬ۢ۬`(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(PARAM_STRINGS, 48, 4, key), 0)
            GifHeader.`_۬ۢ۬`(effect, TextCodec.Decoder.decode(PARAM_STRINGS, 52, 11, key), 0.0f)
            PatternSupport.ParamWriter.setParam(effect, GlText.decode(PARAM_STRINGS, 63, 10, key), regularity)
            GifHeader.`_۬ۢ۬`(effect, Gl.Names.decode(PARAM_STRINGS, 73, 9, key), thickness)
            GifHeader.`_۬ۢ۬`(effect, Codecs.Text.decode(PARAM_STRINGS, 82, 9, key), intensity)
            // Sets the color to opaque black (0xFF000000), the same value completeProgram falls
            // back to for its color argument.
            GifHeader.`_۬ۢ۬`(effect, DisplayImageOptions.`_ۨۡۨ`(PARAM_STRINGS, 91, 6, key), -16777216)
            // Runs after every parameter is set, so finishCreate sees the complete set.
            Effects.Factory.finishCreate(effect)
            return effect
        }
    }
}
