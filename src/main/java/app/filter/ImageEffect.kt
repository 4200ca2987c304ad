/*
 * Defines a GPU image transform that fills two uniforms of its shader program from per-call
 * arguments. The name, the uniform names and the program file name all come from ENCODED_STRINGS.
 * completeProgram reads two values from the args map and writes them into the program, the second
 * after squaring and scaling. The static create factory builds a fresh instance carrying a source
 * and two float parameters, while copy duplicates an existing instance through FilterCopies. Every
 * instance reports the same program id, taken from the companion uid.
 */
package app.filter

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.jdk7.AutoCloseableKt
import app.util.NameCodec
import app.util.Programs
import app.bookmarks.GpuImageTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.copying.FilterCopies
import app.bookmarks.params.FilterParams
import app.bookmarks.params.ParamNames
import app.bookmarks.uniform.UniformNames
import app.bookmarks.uniform.Uniforms
import java.util.HashMap

class ImageEffect : GpuImageTransform() {
    public override fun getName(): String? {
        return androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 94, 14, 40586)
    }

    override fun copy(): EffectParams? {
        // The new instance is filled through FilterCopies rather than by constructor arguments, so
        // the returned copy carries this object's parameters.
        val copy = ImageEffect()
        FilterCopies.Copier.copyParams(this, copy)
        return copy
    }

    override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Ignores args: all instances share one companion uid, so every argument set maps to the same
     * program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return (uid)
    }

    override fun completeProgram(
        program: Programs.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // The first value is passed to the program unchanged.
        val amount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            UniformNames.Codec.decode(ENCODED_STRINGS, 57, 9, 7629), args, 0.0f
        )
        Uniforms.ColorBlendFilter.setUniform(
            program, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 66, 11, 7629), 21, amount
        )

        // Because this value is squared, its sign is lost: a scale of 10 or -10 becomes 1.0, and a
        // scale of 5 becomes 0.25.
        val scale = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            com.solrerex.app.R.decode(ENCODED_STRINGS, 77, 7, 7629), args, 0.0f
        )
        // The second value is squared and scaled down by a factor of 100.
        Uniforms.ColorBlendFilter.setUniform(
            program, ParamNames.Codec.decode(ENCODED_STRINGS, 84, 9, 7629), 21, scale * scale * 0.01f
        )
    }

    override fun getProgramFileName(): String {
        // Uses a different key from the uniform-name lookups in completeProgram, so the two groups
        // of strings are read with separate keys.
        return NameCodec.decode(ENCODED_STRINGS, 109, 15, 1319)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared encoded data that getName, completeProgram and getProgramFileName each read with
         * their own offsets.
         */
        private val ENCODED_STRINGS = shortArrayOf(705, 27899, 27853, 27864, 27849, 27870, 27855, 27843, 27840,
            27843, 27870, 27798, 27798, 27855, 27840, 27853, 27871, 27871, 27778, 27846, 27853, 27866, 27853, 27778,
            27864, 27843, 27903, 27864, 27870, 27845, 27842, 27851, 27780, 27781, 9761, 7613, 7615, 7586, 7594,
            7615, 7596, 7584, 7596, 7615, 7596, 7614, 7592, 7611, 7596, 7585, 7566, 7586, 7587, 7609, 7592, 7605,
            7609, 7588, 7587, 7609, 7592, 7587, 7614, 7588, 7609, 7604, 7608, 7570, 7556, 7587, 7609, 7592, 7587,
            7614, 7588, 7609, 7604, 7599, 7596, 7585, 7596, 7587, 7598, 7592, 7608, 7570, 7567, 7596, 7585, 7596,
            7587, 7598, 7592, 4476, -24853, -24840, -24834, -24875, -24835, -24853, -24834, -24849, -24840,
            -24855, -24859, -24858, -24859, -24840, 6675, 1350, 1365, 1363, 1400, 1360, 1350, 1363, 1346, 1365,
            1348, 1352, 1355, 1352, 1365, 1302, 2331, 7336, 7355, 7342, 7354)

        /**
         * Encoded data read only by create.
         */
        private val FACTORY_STRINGS = shortArrayOf(992, -25539, -25567, -25541, -25540, -25555, -25557, -25561,
            -25568, -25542, -25557, -25568, -25539, -25561, -25542, -25545, -25556, -25553, -25566, -25553, -25568,
            -25555, -25557)

        val TAG: String = ImageEffect::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, balance: Float): EffectParams? {
            val effect = ImageEffect()
            Engine.LoadStatus.`ۦۨۖ`(
                effect, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(FACTORY_STRINGS, 1, 6, 40014), source
            )
            GifHeader.`_۬ۢ۬`(effect, androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_STRINGS, 7, 9, 40014), intensity)
            FilterParams.Setter.setParam(effect, AutoCloseableKt.`_ۖ۟ۛ`(FACTORY_STRINGS, 16, 7, 40014), balance)
            return effect
        }

        /**
         * Shared by all instances and mutable within the module, so getProgramUid returns whatever
         * value it holds at call time.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()
    }
}
