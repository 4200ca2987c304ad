/*
 * Builds parameter objects for one GPU image effect and turns them into shader uniforms. The
 * create functions make a new instance, attach a source object and set a fixed list of named float
 * parameters, some from the caller and the rest fixed at 0.0 or 1.0. At draw time completeProgram
 * reads five named values from the args map, derives an angle factor and a growth factor, and
 * writes five float uniforms into the program. Every name is a slice of one of two short arrays,
 * chosen by offset, length and a key. All instances report the same program uid.
 */
package welsaren.program

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import io.reactivex.parallel.ParallelFlowable
import app.util.Settings
import app.util.bn
import app.bookmarks.GpuImageTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.effect.ef
import welsaren.effect.qm
import welsaren.effect.wa
import app.bookmarks.gh
import app.filter.i2
import welsaren.effect3.s4
import welsaren.effect3.vb
import welsaren.program2.cq
import app.effects.glow.rt
import welsaren.program3.au
import welsaren.program3.c4

/**
 * The effect object. It keeps no fields of its own; its parameters live in the base class and
 * reach completeProgram through the args map.
 */
class ImageEffect public constructor(): GpuImageTransform(){
    /**
     * Returns true for every instance without looking at any parameter.
     */
    public override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * The name comes from encodedShorts at offset 197, length 16, with its own key 33565 rather
     * than the key used in completeProgram.
     */
    public override fun getName(): String? =
        ParallelFlowable.`ۥۥۧ`(encodedShorts, 197, 16, 33565)
    /**
     * Reads offset 214, length 20, with key 50072, which also differs from the other keys.
     */
    public override fun getProgramFileName(): String? =
        vb.bh.`_ۙۧۦ`(encodedShorts, 214, 20, 50072)

    /**
     * The args map is ignored, so every instance returns the shared companion uid whatever its
     * parameter values are.
     */
    public override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Starts from a new default instance, then hands this and the new one to a helper; the new
     * object is returned whatever that helper does.
     */
    public override fun copy(): EffectParams? {
        val m: EffectParams? = ImageEffect()
        cq.h3.`_ۡۛۚ`(this, m)
        return m
    }

    /**
     * Name slices in encodedShorts run back to back from 62 to 196 (62+11=73, 73+10=83 and so on),
     * so changing one length moves every later offset.
     */
    public override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // key for the encoded names in encodedShorts
        val key = 61251
        // A missing angle falls back to 0.0f and is widened to Double for the subtraction below.
        val angle: Double = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            qm.k0.`_ۨۙۙ`(encodedShorts, 62, 11, key), args, 0.0f
        ).toDouble()
        // 1.5707963267948966 is π/2, so the helper receives π/2 minus the angle; with the default
        // angle 0 it receives π/2 itself.
        val angleFactor: Float = androidx.legacy.v4.R.color.`_ۗۦۤ`(1.5707963267948966 - angle).toFloat()
        // Falls back to 0.0f when the name is not in args.
        val baseValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(
            com.solrerex.app.R.`_ۖۛۨ`(encodedShorts, 73, 10, key), args, 0.0f
        )
        // Also falls back to 0.0f; it feeds only the growth calculation below.
        val exponent: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            vb.bh.`_ۙۧۦ`(encodedShorts, 83, 16, key), args, 0.0f
        )
        // The fallback for the primary value comes from a helper given this instance, not from a
        // constant.
        val primaryDefault: Float = com.solrerex.app.R.`_ۗۗۚ`(this)
        val primaryValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(
            i2.m1.`_۟۫ۢ`(encodedShorts, 99, 9, key), args, primaryDefault
        )
        // The same helper is called again instead of reusing primaryDefault, so the two fallbacks
        // match only if the helper returns the same value both times.
        val secondaryDefault: Float = com.solrerex.app.R.`_ۗۗۚ`(this)
        val secondaryValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Engine.LoadStatus.`_ۛ۠ۗ`(encodedShorts, 108, 18, key), args, secondaryDefault
        )
        // The helper gets 1.03 first and the exponent second; with the default exponent 0.0f its
        // second argument is 0.0.
        val growth: Float = rt.jg.`_ۖۦۥ`(1.03, exponent.toDouble()).toFloat()

        // every uniform is set with type 21
        au.yd.`_۫ۗۖ`(program, gh.jn.`_ۧۗ۬`(encodedShorts, 126, 12, key), 21, baseValue)
        // The angle factor is the only uniform that depends on the angle; the uniform names
        // continue at offsets 138, 151, 167 and 178.
        au.yd.`_۫ۗۖ`(program, com.bumptech.glide.R.style.`_ۢۧۧ`(encodedShorts, 138, 13, key), 21, angleFactor)
        au.yd.`_۫ۗۖ`(program, wa.ws.`_ۢۖۗ`(encodedShorts, 151, 16, key), 21, growth)
        // Primary and secondary are passed through unchanged, so a value missing from args reaches
        // the shader as the helper's fallback.
        au.yd.`_۫ۗۖ`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(encodedShorts, 167, 11, key), 21, primaryValue)
        au.yd.`_۫ۗۖ`(program, wa.ws.`_ۢۖۗ`(encodedShorts, 178, 18, key), 21, secondaryValue)
    }

    /**
     * Holds the encoded names, the shared uid, the log tag and the two factory functions.
     */
    companion object {
        // encoded names, read by offset and length
        private val encodedShorts = shortArrayOf(
            7619, 26341, 26307, 26328, 26320, 26335, 26326, 26333, 26324, 26341, 26328,
            26333, 26324, 26306, 26358, 26365, 26251, 26251, 26322, 26333, 26320, 26306, 26306, 26271, 26331, 26320,
            26311, 26320, 26271, 26309, 26334, 26338, 26309, 26307, 26328, 26335, 26326, 26265, 26264, 6524, -4301,
            -4303, -4308, -4316, -4303, -4318, -4306, -4318, -4303, -4316, -4304, -4314, -4299, -4318, -4305, -4352,
            -4308, -4307, -4297, -4314, -4293, -4297, -4301, -4314, -4303, -4304, -4301, -4314, -4320, -4297, -4310,
            -4299, -4314, -4313, -4310, -4304, -4297, -4308, -4303, -4297, -4310, -4308, -4307, -4304, -4298, -4319,
            -4324, -4318, -4304, -4301, -4314, -4320, -4297, -4324, -4303, -4318, -4297, -4310, -4308, -4310, -4307,
            -4297, -4314, -4307, -4304, -4310, -4297, -4294, -4305, -4308, -4300, -4303, -4314, -4304, -4324, -4320,
            -4308, -4305, -4308, -4303, -4324, -4319, -4305, -4314, -4314, -4313, -4298, -4324, -4345, -4310, -4304,
            -4297, -4308, -4303, -4297, -4310, -4308, -4307, -4298, -4324, -4333, -4314, -4303, -4304, -4301, -4314,
            -4320, -4297, -4310, -4299, -4314, -4298, -4324, -4336, -4298, -4319, -4350, -4304, -4301, -4314, -4320,
            -4297, -4335, -4318, -4297, -4310, -4308, -4298, -4324, -4342, -4307, -4297, -4314, -4307, -4304, -4310,
            -4297, -4294, -4298, -4324, -4337, -4308, -4300, -4335, -4314, -4304, -4352, -4308, -4305, -4308, -4303,
            -4351, -4305, -4314, -4314, -4313, 9754, -31895, -31889, -31884, -31876, -31885, -31878, -31887, -31880,
            -31895, -31884, -31887, -31880, -31890, -31934, -31878, -31887, 991, -15371, -15375, -15382, -15382, -15369,
            -15382, -15417, -15380, -15382, -15375, -15367, -15370, -15361, -15372, -15363, -15380, -15375, -15372,
            -15363, -15381, 4621, -31418, -31403, -31424, -31404
        )

        // encoded parameter names used by create
        private val encodedParamNames = shortArrayOf(
            1445, -20004, -20032, -20006, -20003, -20020, -20022, -20001, -20022,
            -20003, -20004, -20001, -20022, -20020, -20005, -20026, -20007, -20022, -20007, -20026, -20022, -20008,
            -19984, -20009, -20007, -20026, -20022, -20008, -19984, -20010, -20007, -20026, -20022, -20008, -19984,
            -20018, -20031, -20024, -20029, -20022, -20007, -20026, -20022, -20008, -19984, -20004, -20020, -20018,
            -20029, -20022, -20030, -20032, -20021, -20022, -20029, -19984, -20009, -20030, -20032, -20021, -20022,
            -20029, -19984, -20010, -20030, -20032, -20021, -20022, -20029, -19984, -20018, -20031, -20024, -20029,
            -20022, -20030, -20032, -20021, -20022, -20029, -19984, -20004, -20020, -20018, -20029, -20022, -20005,
            -20022, -20009, -19984, -20009, -20005, -20022, -20009, -19984, -20010, -20005, -20022, -20009, -19984,
            -20018, -20031, -20024, -20029, -20022, -20005, -20022, -20009, -19984, -20004, -20020, -20018, -20029,
            -20022, -20026, -20031, -20005, -20022, -20031, -20004, -20026, -20005, -20010, -20021, -20026, -20004,
            -20005, -20032, -20003, -20005, -20026, -20032, -20031, -20004, -20006, -20019, -19984, -20018, -20004,
            -20001, -20022, -20020, -20005, -19984, -20003, -20018, -20005, -20026, -20032, -20029, -20032, -20008,
            -20003, -20022, -20004, -19984, -20020, -20032, -20029, -20032, -20003, -19984, -20019, -20029, -20022,
            -20022, -20021
        )

        /**
         * Set once from a helper when the companion is first loaded; because it is an internal
         * var, code elsewhere in the module can reassign it, which changes the uid reported by
         * every instance.
         */
        internal var uid: Long = Settings.t8.`_ۘۡ۬`()
        /**
         * Comes from the class itself, not from the encoded arrays, so it tracks any rename of the
         * class.
         */
        val TAG: String = ImageEffect::class.java.simpleName

        /**
         * Convenience form that fills tx, ty and colorBleed with 0.0f before delegating.
         */
        @JvmStatic
        public fun create(
            source: EffectParams?,
            intensity: Float,
            distortion: Float,
            scale: Float
        ): EffectParams? {
            return create(source, intensity, distortion, scale, 0.0f, 0.0f, 0.0f)
        }

        /**
         * Sets 17 parameters after attaching the source. Six of them come from the caller (tx, ty,
         * scale, intensity, distortion and colorBleed). The others are fixed: all are 0.0f except
         * the ones set at 157 and 165, which are 1.0f.
         */
        @JvmStatic
        public fun create(
            source: EffectParams?,
            intensity: Float,
            distortion: Float,
            scale: Float,
            tx: Float,
            ty: Float,
            colorBleed: Float
        ): EffectParams? {
            // key for the encoded names in encodedParamNames
            val key = 45487
            val effect = ImageEffect()
            // The source is attached first, under the slice at offset 1, length 6; offset 0 is
            // never read by create.
            Engine.LoadStatus.`ۦۨۖ`(effect, NotificationCompat.`_ۛۚۘ`(encodedParamNames, 1, 6, key), source)
            s4.rs.`_۫ۗۚ`(effect, ef.be.`_۟ۜۛ`(encodedParamNames, 7, 11, key), 0.0f)
            s4.rs.`_۫ۗۚ`(effect, com.solrerex.app.R.`_ۖۛۨ`(encodedParamNames, 18, 6, key), 0.0f)
            // This line and the ones at 160, 162 and 163 use a different setter helper from the
            // rest, so moving a parameter between the two groups may change how it is stored.
            GifHeader.`_۬ۢ۬`(effect, ef.be.`_۟ۜۛ`(encodedParamNames, 24, 6, key), 0.0f)
            s4.rs.`_۫ۗۚ`(effect, i2.m1.`_۟۫ۢ`(encodedParamNames, 30, 10, key), 0.0f)
            // Set to 1.0f rather than 0.0f; this is one of only two fixed parameters that are not
            // 0.0f.
            s4.rs.`_۫ۗۚ`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(encodedParamNames, 40, 10, key), 1.0f)
            s4.rs.`_۫ۗۚ`(effect, com.solrerex.app.R.or.`ۦۘۙ`(encodedParamNames, 50, 7, key), tx)
            s4.rs.`_۫ۗۚ`(effect, s4.rs.`_ۚ۠۠`(encodedParamNames, 57, 7, key), ty)
            GifHeader.`_۬ۢ۬`(effect, bn.`_۠ۗ۬`(encodedParamNames, 64, 11, key), 0.0f)
            // The name slices run back to back from offset 1 to 167 (for example 64+11=75 and
            // 75+11=86), so changing one length moves every later name.
            s4.rs.`_۫ۗۚ`(effect, ef.be.`_۟ۜۛ`(encodedParamNames, 75, 11, key), scale)
            GifHeader.`_۬ۢ۬`(effect, i2.m1.`_۟۫ۢ`(encodedParamNames, 86, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedParamNames, 91, 5, key), 0.0f)
            s4.rs.`_۫ۗۚ`(effect, c4.km.`_۬۬ۛ`(encodedParamNames, 96, 9, key), 0.0f)
            s4.rs.`_۫ۗۚ`(effect, androidx.vectordrawable.R.layout.`_ۤۚۛ`(encodedParamNames, 105, 9, key), 1.0f)
            s4.rs.`_۫ۗۚ`(effect, c4.km.`_۬۬ۛ`(encodedParamNames, 114, 9, key), intensity)
            s4.rs.`_۫ۗۚ`(effect, TextDelegate.`ۥ۠ۘ`(encodedParamNames, 123, 10, key), distortion)
            s4.rs.`_۫ۗۚ`(effect, ef.be.`_۟ۜۛ`(encodedParamNames, 133, 16, key), 0.0f)
            // The last slice, offset 149, length 18, ends at 167.
            s4.rs.`_۫ۗۚ`(effect, cq.h3.`_ۚۥ۬`(encodedParamNames, 149, 18, key), colorBleed)
            // Returned as the EffectParams supertype; the caller receives a new object on every
            // call.
            return effect
        }
    }
}
