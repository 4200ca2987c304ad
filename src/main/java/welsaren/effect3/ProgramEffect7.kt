/*
 * Defines a program-based effect that gives the evaluator its name, its program file name and a
 * set of uniform values, with every string it uses decoded from a slice of a short array by
 * offset, length and key. The factory create builds an instance, writes a source, a mode and seven
 * float settings onto it, then passes it to Initializer.prepare. When a program is completed,
 * completeProgram writes seven uniforms into it. Each uniform value comes from args with a
 * fallback. Every instance reports the single uid held in the companion.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.util.Settings
import codec.ShortDecoder
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import welsaren.EffectSetup.Initializer
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import welsaren.blend.BlendModes.BlendDecoder
import welsaren.blend.BlendParams.BlendParamDecoder
import welsaren.params.ParamNames.ParamDecoder
import welsaren.render.RenderUtils.Finisher
import welsaren.uniform.Uniforms.FeatureFlags
import raster.Rasterizer
import java.util.HashMap

/**
 * Overrides the evaluator hooks: copy, two names, program completion, uid and blendability.
 */
class ProgramEffect7 : ProgramEvaluator() {

    override fun copy(): EffectParams {
        // A fresh instance is built first, and then the helper receives this and the new instance
        // in that order. The new instance, not this, is what the caller gets back.
        val copy = ProgramEffect7()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun getName(): String {
        // Decodes the 25 shorts at indices 179 through 203 with key 27351.
        return Rasterizer.decode(ENCODED_SHORTS, 179, 25, 27351)
    }

    override fun getProgramFileName(): String {
        // Uses a separate slice at 205 through 229 with its own key 3905, so the file name and the
        // display name can differ.
        return androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_SHORTS, 205, 25, 3905)
    }

    /**
     * Sends seven uniforms, and all seven use type code 21 and key 32461. Their name slices are
     * contiguous. For example, the first value's name is 66 plus 4 and its uniform name is 70 plus
     * 6. The run continues up to 167 plus 11, which ends at 178, so indices 66 through 177 of
     * ENCODED_SHORTS are all consumed here. The calls alternate between two uniform setters.
     */
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val key = 32461
        val uniformType = 21
        // Shared fallback for the second through sixth uniforms.
        val defaultValue = 100.0f

        UIntKt.`_ۗۘ۫`(
            program,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_SHORTS, 70, 6, key),
            uniformType,
            PathInterpolatorCompat.`_۟ۛ۫`(ParamDecoder.decode(ENCODED_SHORTS, 66, 4, key), args, 10.0f)
        )
        FeatureFlags.setUniform(
            program,
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_SHORTS, 79, 5, key),
            uniformType,
            PathInterpolatorCompat.`_۟ۛ۫`(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_SHORTS, 76, 3, key), args, defaultValue)
        )
        UIntKt.`_ۗۘ۫`(
            program,
            ParallelFlowable.`ۥۥۧ`(ENCODED_SHORTS, 88, 6, key),
            uniformType,
            PathInterpolatorCompat.`_۟ۛ۫`(WheelOptions.`ۥۜ۠`(ENCODED_SHORTS, 84, 4, key), args, defaultValue)
        )
        // From here on, the value for each uniform comes from a different helper than the first
        // three. It still receives the decoded key, args and a fallback.
        FeatureFlags.setUniform(
            program,
            FeatureFlags.decode(ENCODED_SHORTS, 99, 7, key),
            uniformType,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_SHORTS, 94, 5, key), args, defaultValue)
        )
        UIntKt.`_ۗۘ۫`(
            program,
            BlendDecoder.decode(ENCODED_SHORTS, 116, 12, key),
            uniformType,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_SHORTS, 106, 10, key), args, defaultValue)
        )
        FeatureFlags.setUniform(
            program,
            Finisher.decode(ENCODED_SHORTS, 138, 12, key),
            uniformType,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_SHORTS, 128, 10, key), args, defaultValue)
        )
        UIntKt.`_ۗۘ۫`(
            program,
            Boxing.`_ۜۡ۫`(ENCODED_SHORTS, 153, 5, key),
            uniformType,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_SHORTS, 150, 3, key), args, defaultValue)
        )
        // The last value falls back to this effect's own setting
        UIntKt.`_ۗۘ۫`(
            program,
            com.solrerex.app.R.Decoder.decode(ENCODED_SHORTS, 167, 11, key),
            uniformType,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_SHORTS, 158, 9, key),
                args,
                CursorWindowCompat.`ۥۤۛ`(this)
            )
        )
    }

    /**
     * Ignores args and returns the companion's uid, so every instance and every argument set gives
     * the same value.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Always true for this effect.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Holds the encoded data, the shared uid, the tag and the factory, all initialized once per
     * class load.
     */
    companion object EffectFactory {

        // Encoded strings; each use decodes a slice by offset, length and key
        private val ENCODED_SHORTS = shortArrayOf(
            2993, 31434, 31457, 31464, 31463, 31463, 31468, 31461, 31428, 31484, 31461,
            31451, 31468, 31471, 31461, 31468, 31466, 31485, 31438, 31429, 31411, 31411, 31466, 31461, 31464, 31482,
            31482, 31399, 31459, 31464, 31487, 31464, 31399, 31485, 31462, 31450, 31485, 31483, 31456, 31463, 31470,
            31393, 31392, 3185, 32445, 32447, 32418, 32426, 32447, 32428, 32416, 32428, 32447, 32426, 32446, 32424,
            32443, 32428, 32417, 32398, 32418, 32419, 32441, 32424, 32437, 32441, 32416, 32418, 32425, 32424, 32440,
            32402, 32384, 32418, 32425, 32424, 32447, 32424, 32425, 32440, 32402, 32415, 32424, 32425, 32431, 32417,
            32440, 32424, 32440, 32402, 32399, 32417, 32440, 32424, 32426, 32447, 32424, 32424, 32419, 32440, 32402,
            32394, 32447, 32424, 32424, 32419, 32431, 32447, 32420, 32426, 32421, 32441, 32419, 32424, 32446, 32446,
            32440, 32402, 32399, 32447, 32420, 32426, 32421, 32441, 32419, 32424, 32446, 32446, 32446, 32428, 32441,
            32440, 32447, 32428, 32441, 32420, 32418, 32419, 32440, 32402, 32414, 32428, 32441, 32440, 32447, 32428,
            32441, 32420, 32418, 32419, 32421, 32440, 32424, 32440, 32402, 32389, 32440, 32424, 32420, 32419, 32441,
            32424, 32419, 32446, 32420, 32441, 32436, 32440, 32402, 32388, 32419, 32441, 32424, 32419, 32446, 32420,
            32441, 32436, 8433, 27312, 27323, 27326, 27299, 27316, 27327, 27272, 27316, 27327, 27318, 27321, 27321,
            27314, 27323, 27272, 27322, 27298, 27323, 27301, 27314, 27313, 27323, 27314, 27316, 27299, 8467, 3878, 3885,
            3880, 3893, 3874, 3881, 3870, 3874, 3881, 3872, 3887, 3887, 3876, 3885, 3870, 3884, 3892, 3885, 3891, 3876,
            3879, 3885, 3876, 3874, 3893, 862, 11532, 11551, 11530, 11550
        )

        /**
         * create reads this array with key 47964. Its slices run contiguously from index 1 to the
         * array end: 1+6, 7+4, 11+9, 20+3, 23+5, 28+4, 32+10, 42+10 and 52+3, which ends at 55,
         * the array length. Index 0 is not read by these calls.
         */
        private val SHORTS = shortArrayOf(
            7280, -17617, -17613, -17623, -17618, -17601, -17607, -17615, -17613,
            -17608, -17607, -17611, -17614, -17624, -17607, -17614, -17617, -17611, -17624, -17627, -17618, -17607,
            -17608, -17605, -17618, -17607, -17607, -17614, -17602, -17616, -17623, -17607, -17602, -17618, -17611,
            -17605, -17612, -17624, -17614, -17607, -17617, -17617, -17617, -17603, -17624, -17623, -17618, -17603,
            -17624, -17611, -17613, -17614, -17612, -17623, -17607
        )

        /**
         * A mutable var that lives on the companion, so a new value assigned here affects what
         * every instance returns from getProgramUid.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Computed from this class once, when the companion is first initialized.
         */
        val TAG: String = Finisher.simpleNameOf(ProgramEffect7::class.java)

        /**
         * Writes onto a new instance in a fixed order. First comes the source, then mode, then
         * seven float settings, and only then does Initializer.prepare run on the populated
         * effect.
         */
        @JvmStatic
        fun create(source: EffectParams, mode: Float): EffectParams {
            val key = 47964
            val effect = ProgramEffect7()
            Engine.LoadStatus.`ۦۨۖ`(effect, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(SHORTS, 1, 6, key), source)
            GifHeader.`_۬ۢ۬`(effect, ShortDecoder.decode(SHORTS, 7, 4, key), mode)
            // The first float setting starts at 100.0f, and the six that follow all start at
            // 10.0f.
            Rasterizer.setFloat(effect, FeatureFlags.decode(SHORTS, 11, 9, key), 100.0f)
            Rasterizer.setFloat(effect, UIntKt.`_ۨ۟۬`(SHORTS, 20, 3, key), 10.0f)
            Rasterizer.setFloat(effect, Rasterizer.decode(SHORTS, 23, 5, key), 10.0f)
            GifHeader.`_۬ۢ۬`(effect, BlendParamDecoder.decode(SHORTS, 28, 4, key), 10.0f)
            Rasterizer.setFloat(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(SHORTS, 32, 10, key), 10.0f)
            Rasterizer.setFloat(effect, androidx.fragment.R.style.`_ۛۤۧ`(SHORTS, 42, 10, key), 10.0f)
            Rasterizer.setFloat(effect, BlendDecoder.decode(SHORTS, 52, 3, key), 10.0f)
            // Runs last, so it sees every value written above, and the same instance is returned.
            Initializer.prepare(effect)
            return effect
        }
    }
}
