/*
 * Builds a shader-backed render effect: the companion's create methods store a source effect and a
 * fixed list of named float parameters on a new instance, and completeProgram later reads named
 * floats from an argument map, derives a few from them and writes five uniforms to the GL program.
 * Every parameter and uniform name is produced by a decode-style helper from a slice of one of the
 * two short arrays, given an offset, a length and a key. copy carries the stored parameters over
 * to a fresh instance, while the program uid is one companion value shared by all instances.
 */
package welsaren.program

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import welsaren.engine.gl.GlShaders
import welsaren.engine.render.effects.ArgValue
import welsaren.engine.render.effects.Effect
import welsaren.engine.render.effects.EvalContext
import welsaren.engine.render.effects.ProgramEffect
import welsaren.engine.render.effects.params.ParamStore
import welsaren.engine.render.effects.support.Keys
import welsaren.engine.render.effects.text.Literals
import welsaren.engine.render.effects.text.Strings
import welsaren.engine.render.effects.transfer.Transfers
import welsaren.engine.render.effects.values.Uniforms
import welsaren.engine.render.effects.values.Values

class DistortionEffect : ProgramEffect() {
    /**
     * The name is the 11-value slice of ENCODED_TEXT starting at offset 192, read with key 51427.
     */
    override fun getName(): String =
        TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 192, 11, 51427)

    override fun getProgramFileName(): String =
        MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_TEXT, 204, 15, 49857)

    /**
     * The args are ignored, so every instance reports the same companion uid whatever arguments it
     * is given.
     */
    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        return uid
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    override fun completeProgram(
        program: GlShaders.Program,
        args: HashMap<String, ArgValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // One key serves every name lookup in this method, and the slices follow one another:
        // 57+11=68, 68+10=78, 78+16=94, 94+9=103 and 103+18=121.
        val key = 61987
        // A missing argument falls back to 0.0f, and the value is widened to double for the angle
        // arithmetic below.
        val angle = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 57, 11, key), args, 0.0f
        ).toDouble()
        // The angle is taken away from pi/2 before `_ۗۦۤ` is applied, so an angle of 0.5 hands it
        // about 1.0708 and an angle of 0 hands it 1.5708.
        val angleValue = androidx.legacy.v4.R.color.`_ۗۦۤ`(1.5707963267948966 - angle).toFloat()
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_TEXT, 68, 10, key), args, 0.0f
        )
        val exponent = PathInterpolatorCompat.`_۟ۛ۫`(
            com.solrerex.app.R.TextCodec.decode(ENCODED_TEXT, 78, 16, key), args, 0.0f
        )
        // This value from `ۥۤۛ` is used only as the default for secondValue.
        val fallback = CursorWindowCompat.`ۥۤۛ`(this)
        val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            com.solrerex.app.R.decodeText(ENCODED_TEXT, 94, 9, key), args, fallback
        )
        // The default here comes from calling `ۥۤۛ` again instead of reusing fallback.
        val thirdValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Strings.Decoder.decode(ENCODED_TEXT, 103, 18, key), args, CursorWindowCompat.`ۥۤۛ`(this)
        )
        // Constant 1.03 and the exponent argument go to `_۫ۨ۠`, so the default exponent of 0.0f
        // hands it the pair (1.03, 0.0).
        val scaled = AccessibilityNodeInfoCompat.RangeInfoCompat.`_۫ۨ۠`(1.03, exponent.toDouble()).toFloat()

        // Every value is passed with uniform type code 21
        Uniforms.Writer.setUniform(
            program, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_TEXT, 121, 12, key), 21, firstValue
        )
        // The uniform names continue the slices of ENCODED_TEXT in order: 121+12=133, 133+13=146,
        // 146+16=162 and 162+11=173.
        Uniforms.Writer.setUniform(
            program, TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 133, 13, key), 21, angleValue
        )
        Uniforms.Writer.setUniform(
            program, IntentCompat.`_۟ۖۙ`(ENCODED_TEXT, 146, 16, key), 21, scaled
        )
        Uniforms.Writer.setUniform(
            program, TextDelegate.`ۥ۠ۘ`(ENCODED_TEXT, 162, 11, key), 21, secondValue
        )
        // This last uniform name ends at offset 173+18=191, just before the slice that getName
        // reads.
        Uniforms.Writer.setUniform(
            program, com.solrerex.app.R.decodeText(ENCODED_TEXT, 173, 18, key), 21, thirdValue
        )
    }

    /**
     * The new instance gets the parameters that this one has stored; the uid needs no copying
     * because it lives in the companion.
     */
    override fun copy(): Effect {
        val copy: Effect = DistortionEffect()
        Transfers.Params.copyParams(this, copy)
        return copy
    }

    companion object {
        /**
         * The slices read in this class start at offsets 57 and up; values before index 57 are not
         * read here.
         */
        private val ENCODED_TEXT = shortArrayOf(
            3738, 11143, 11178, 11191, 11163, 11174, 11171, 11178, 11196, 11144, 11139,
            11253, 11253, 11180, 11171, 11182, 11196, 11196, 11233, 11173, 11182, 11193, 11182, 11233, 11195, 11168,
            11164, 11195, 11197, 11174, 11169, 11176, 11239, 11238, 2262, -3501, -3503, -3508, -3516, -3503, -3518,
            -3506, -3518, -3503, -3516, -3504, -3514, -3499, -3518, -3505, -3488, -3508, -3507, -3497, -3514, -3493,
            -3497, -3501, -3514, -3503, -3504, -3501, -3514, -3520, -3497, -3510, -3499, -3514, -3513, -3510, -3504,
            -3497, -3508, -3503, -3497, -3510, -3508, -3507, -3504, -3498, -3519, -3460, -3518, -3504, -3501, -3514,
            -3520, -3497, -3460, -3503, -3518, -3497, -3510, -3508, -3510, -3507, -3497, -3514, -3507, -3504, -3510,
            -3497, -3494, -3505, -3508, -3500, -3503, -3514, -3504, -3460, -3520, -3508, -3505, -3508, -3503, -3460,
            -3519, -3505, -3514, -3514, -3513, -3498, -3460, -3481, -3510, -3504, -3497, -3508, -3503, -3497, -3510,
            -3508, -3507, -3498, -3460, -3469, -3514, -3503, -3504, -3501, -3514, -3520, -3497, -3510, -3499, -3514,
            -3498, -3460, -3472, -3498, -3519, -3486, -3504, -3501, -3514, -3520, -3497, -3471, -3518, -3497, -3510,
            -3508, -3498, -3460, -3478, -3507, -3497, -3514, -3507, -3504, -3510, -3497, -3494, -3498, -3460, -3473,
            -3508, -3500, -3471, -3514, -3504, -3488, -3508, -3505, -3508, -3503, -3487, -3505, -3514, -3514, -3513,
            2413, -14197, -14202, -14181, -14185, -14198, -14193, -14202, -14192, -14148, -14204, -14193, 9206, -15700,
            -15704, -15693, -15693, -15698, -15693, -15714, -15703, -15708, -15687, -15691, -15704, -15699, -15708,
            -15694, 5544, -6273, -6292, -6279, -6291
        )

        /**
         * The slices that create reads from this array run one after another from offset 1 to
         * offset 167.
         */
        private val ENCODED_PARAM_TEXT = shortArrayOf(
            3387, -18548, -18544, -18550, -18547, -18532, -18534, -18545, -18534,
            -18547, -18548, -18545, -18534, -18532, -18549, -18538, -18551, -18534, -18551, -18538, -18534, -18552,
            -18528, -18553, -18551, -18538, -18534, -18552, -18528, -18554, -18551, -18538, -18534, -18552, -18528,
            -18530, -18543, -18536, -18541, -18534, -18551, -18538, -18534, -18552, -18528, -18548, -18532, -18530,
            -18541, -18534, -18542, -18544, -18533, -18534, -18541, -18528, -18553, -18542, -18544, -18533, -18534,
            -18541, -18528, -18554, -18542, -18544, -18533, -18534, -18541, -18528, -18530, -18543, -18536, -18541,
            -18534, -18542, -18544, -18533, -18534, -18541, -18528, -18548, -18532, -18530, -18541, -18534, -18549,
            -18534, -18553, -18528, -18553, -18549, -18534, -18553, -18528, -18554, -18549, -18534, -18553, -18528,
            -18530, -18543, -18536, -18541, -18534, -18549, -18534, -18553, -18528, -18548, -18532, -18530, -18541,
            -18534, -18538, -18543, -18549, -18534, -18543, -18548, -18538, -18549, -18554, -18533, -18538, -18548,
            -18549, -18544, -18547, -18549, -18538, -18544, -18543, -18548, -18550, -18531, -18528, -18530, -18548,
            -18545, -18534, -18532, -18549, -18528, -18547, -18530, -18549, -18538, -18544, -18541, -18544, -18552,
            -18547, -18534, -18548, -18528, -18532, -18544, -18541, -18544, -18547, -18528, -18531, -18541, -18534,
            -18534, -18533
        )

        /**
         * This is set once when the companion is initialised, and being an internal var it can be
         * replaced for every instance at once.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = DistortionEffect::class.java.simpleName

        /**
         * Creates the effect without offset and without color bleed.
         */
        @JvmStatic
        fun create(source: Effect?, intensity: Float, distortion: Float, scale: Float): Effect {
            // The offset and the colour bleed are fixed at 0.0f.
            return create(source, intensity, distortion, scale, 0.0f, 0.0f, 0.0f)
        }

        @JvmStatic
        fun create(
            source: Effect?,
            intensity: Float,
            distortion: Float,
            scale: Float,
            tx: Float,
            ty: Float,
            colorBleed: Float
        ): Effect {
            // This key is used for every parameter-name slice below.
            val key = 47103
            val effect = DistortionEffect()
            // The source effect is passed to `_ۜ۠ۤ` with the name held in the first slice, offsets
            // 1 to 6.
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_PARAM_TEXT, 1, 6, key), source
            )
            // Most named parameters begin at 0.0f, and only the slices at 40 and 105 begin at
            // 1.0f.
            ParamStore.Access.setParam(
                effect, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_PARAM_TEXT, 7, 11, key), 0.0f
            )
            ParamStore.Access.setParam(effect, Literals.Decoder.decode(ENCODED_PARAM_TEXT, 18, 6, key), 0.0f)
            ParamStore.Access.setParam(effect, TextDelegate.`ۥ۠ۘ`(ENCODED_PARAM_TEXT, 24, 6, key), 0.0f)
            ParamStore.Access.setParam(
                effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_PARAM_TEXT, 30, 10, key), 0.0f
            )
            // Parameters are stored through two routes, GifHeader.`_۬ۢ۬` and
            // ParamStore.Access.setParam, and this create mixes them from one name to the next.
            GifHeader.`_۬ۢ۬`(effect, NotificationCompat.`_ۛۚۘ`(ENCODED_PARAM_TEXT, 40, 10, key), 1.0f)
            // The tx and ty arguments fill the 7-value slices at offsets 50 and 57.
            ParamStore.Access.setParam(effect, IntentCompat.`_۟ۖۙ`(ENCODED_PARAM_TEXT, 50, 7, key), tx)
            ParamStore.Access.setParam(
                effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_PARAM_TEXT, 57, 7, key), ty
            )
            GifHeader.`_۬ۢ۬`(effect, Transfers.Params.decode(ENCODED_PARAM_TEXT, 64, 11, key), 0.0f)
            // The scale argument is stored under the name at offset 75.
            ParamStore.Access.setParam(
                effect,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_PARAM_TEXT, 75, 11, key),
                scale
            )
            GifHeader.`_۬ۢ۬`(effect, Values.Decoder.decode(ENCODED_PARAM_TEXT, 86, 5, key), 0.0f)
            ParamStore.Access.setParam(
                effect, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_PARAM_TEXT, 91, 5, key), 0.0f
            )
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_TEXT, 96, 9, key), 0.0f)
            ParamStore.Access.setParam(effect, Keys.Decoder.decode(ENCODED_PARAM_TEXT, 105, 9, key), 1.0f)
            // The intensity and distortion arguments go to the slices at offsets 114 and 123, both
            // through `_۬ۢ۬`.
            GifHeader.`_۬ۢ۬`(effect, ParamStore.Access.decode(ENCODED_PARAM_TEXT, 114, 9, key), intensity)
            GifHeader.`_۬ۢ۬`(
                effect, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_PARAM_TEXT, 123, 10, key), distortion
            )
            GifHeader.`_۬ۢ۬`(effect, DisplayImageOptions.`_ۨۡۨ`(ENCODED_PARAM_TEXT, 133, 16, key), 0.0f)
            // The colour bleed goes to the last slice, offsets 149 to 167, and stays 0.0f when the
            // four-argument create is used.
            GifHeader.`_۬ۢ۬`(effect, ParallelFlowable.`ۥۥۧ`(ENCODED_PARAM_TEXT, 149, 18, key), colorBleed)
            return effect
        }
    }
}
