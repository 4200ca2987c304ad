/*
 * A GPU image transform that is built from a source and five float settings and that passes two
 * argument values to its shader program as uniforms. create() makes a new instance and stores the
 * source and the five floats on it through six calls, each paired with a call over PARAM_STRINGS
 * that has its own pair of numbers. completeProgram() reads two entries from the args map, then
 * sets both on the program with the same type code, 21. The companion's uid is returned as the
 * program id for every args map, so every instance reports the same id.
 */
package app.effect.transform

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.effect.FloatParam
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.effect.uniform.Uniforms
import app.util.Tuning
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

class ProgramEffect : GpuImageTransform() {
    companion object {
        // Encoded string table used by the instance members
        private val STRINGS = shortArrayOf(
            6958, -25144, -25105, -25111, -25090, -25105, -25096, -25101, -25175,
            -25124, -25129, -25183, -25183, -25096, -25097, -25094, -25112, -25112, -25163, -25103, -25094, -25107,
            -25094, -25163, -25105, -25100, -25144, -25105, -25111, -25102, -25099, -25092, -25165, -25166, 824, -942,
            -944, -947, -955, -944, -957, -945, -957, -944, -955, -943, -953, -940, -957, -946, -927, -947, -948, -938,
            -953, -934, -938, -954, -957, -945, -942, -953, -948, -949, -948, -955, -949, -948, -938, -953, -948, -943,
            -949, -938, -933, -937, -899, -922, -957, -945, -942, -953, -948, -949, -948, -955, -937, -899, -917, -948,
            -938, -953, -948, -943, -949, -938, -933, 7796, -23306, -23311, -23305, -23328, -23311, -23322, -23315,
            -23369, -23334, -23326, -23319, 1271, 31474, 31487, 31461, 31458, 31481, 31460, 31458, 31433, 31461, 31458,
            31460, 31475, 31458, 31477, 31486, 31396, 4079, -2243, -2258, -2245, -2257,
        )

        // Encoded parameter keys used by create()
        private val PARAM_STRINGS = shortArrayOf(
            5809, -6262, -6250, -6260, -6261, -6246, -6244, -6252, -6250, -6243,
            -6244, -6251, -6234, -6262, -6246, -6248, -6251, -6244, -6252, -6250, -6243, -6244, -6251, -6234, -6271,
            -6252, -6250, -6243, -6244, -6251, -6234, -6272, -6256, -6249, -6259, -6244, -6249, -6262, -6256, -6259,
            -6272, -6243, -6248, -6252, -6263, -6244, -6249, -6256, -6249, -6242,
        )

        /**
         * Set once when the companion is initialised and shared by all instances; getProgramUid
         * returns it unchanged.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = ProgramEffect::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, tx: Float, ty: Float, scale: Float, intensity: Float, dampening: Float): EffectParams? {
            val effect = ProgramEffect()
            // The source is stored as given and may be null; the floats that follow are each
            // wrapped in FloatParam. The storage order is scale, tx, ty, intensity, dampening,
            // which differs from the parameter order of create().
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, IntentCompat.`_۟ۖۙ`(PARAM_STRINGS, 1, 6, 59385), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, UIntKt.`_ۨ۟۬`(PARAM_STRINGS, 7, 11, 59385), FloatParam(scale))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, Boxing.`_ۜۡ۫`(PARAM_STRINGS, 18, 7, 59385), FloatParam(tx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(PARAM_STRINGS, 25, 7, 59385),
                FloatParam(ty),
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                ContractBuilderKt.`_ۚۙۗ`(PARAM_STRINGS, 32, 9, 59385),
                FloatParam(intensity),
            )
            androidx.lifecycle.R.`_ۜ۠ۤ`(
                effect,
                IntentCompat.`_۟ۖۙ`(PARAM_STRINGS, 41, 9, 59385),
                FloatParam(dampening),
            )
            return effect
        }
    }

    override fun getProgramFileName(): String? {
        return androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 110, 16, 31382)
    }

    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue?>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask,
    ) {
        // The first read passes the constant 0.0f as its third argument.
        val primaryValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            GifHeader.`_۠ۜۡ`(STRINGS, 57, 9, 64546),
            args,
            0.0f,
        )
        // The second read takes its third argument from this instance rather than from a constant,
        // so its result can depend on the instance's stored state.
        val fallback = CursorWindowCompat.`ۥۤۛ`(this)
        val secondaryValue = PathInterpolatorCompat.`_۟ۛ۫`(
            IntentCompat.`_۟ۖۙ`(STRINGS, 66, 9, 64546),
            args,
            fallback,
        )
        // Both values are read before either uniform is set, and the two set calls use the same
        // type code, 21.
        Uniforms.Setter.set(program, MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 75, 11, 64546), 21, primaryValue)
        Uniforms.Setter.set(program, androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 86, 11, 64546), 21, secondaryValue)
    }

    override fun getName(): String? {
        return SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 98, 11, 42117)
    }

    /**
     * The args map is ignored here, so any two calls return the same value.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue?>): Long {
        return uid
    }

    override fun isIntensityBlendable(): Boolean = true

    override fun supplyInverseModelTransform(): Boolean = true

    /**
     * The new instance starts empty and is then handed to a helper along with this one, with this
     * instance passed first.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }
}
