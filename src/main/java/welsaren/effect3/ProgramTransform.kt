/*
 * Sets up a GPU image transform: completeProgram reads numbers from the args map and sends each to
 * the shader program, some unchanged and some reshaped by arithmetic first. Each string the code
 * uses is decoded from a slice of one of two encoded short tables, and each decode takes a fixed
 * key. create builds an instance and seeds it with a source, translation, scale and a set of
 * default values. Every instance reports the same companion uid as its program id.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.pow
import welsaren.core.gl.GlSupport
import welsaren.core.gl.Gles
import welsaren.core.render.filter.EvalContext
import app.bookmarks.GpuImageTransform
import welsaren.core.render.filter.Transform
import welsaren.core.render.filter.TransformArg
import welsaren.core.render.filter.codec.CodecSupport
import welsaren.core.render.filter.data.DataCodec
import welsaren.core.render.filter.data.DataSupport
import welsaren.core.render.filter.support.CompatSupport
import welsaren.core.render.filter.text.TextSupport
import welsaren.core.render.filter.uniform.UniformSupport
import welsaren.core.render.filter.util.UtilSupport

/**
 * Inherits most behaviour from GpuImageTransform and overrides only naming, uniform setup, copying
 * and a few boolean flags.
 */
class ProgramTransform : GpuImageTransform() {
    /**
     * Decodes elements 256 to 269 of ENCODED with key 50204, which is a different key from the one
     * completeProgram uses.
     */
    override fun getName(): String = UtilSupport.Decoder.decode(ENCODED, 256, 14, 50204)

    /**
     * Reads elements 271 to 284 of ENCODED with its own key, 39503.
     */
    override fun getProgramFileName(): String =
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 271, 14, 39503)

    /**
     * Each block decodes a string, looks up a float in args with that string, may reshape the
     * value, then passes program, a second decoded string, the constant 21 and the float to a
     * setter. The slices run back to back from 54 through 254, so changing one length moves every
     * later offset.
     */
    override fun completeProgram(program: Gles.Program, args: HashMap<String, TransformArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Every decode in completeProgram shares this key.
        val key = 48253
        val rawParam = PathInterpolatorCompat.`_۟ۛ۫`(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 54, 12, key), args, 0.0f)
        // The raw value goes to the program unchanged; 0.0f is passed to the lookup beside args.
        UIntKt.`_ۗۘ۫`(program, TextSupport.Decoder.decode(ENCODED, 66, 13, key), 21, rawParam)

        // The named constant is reused by the curve branch further down.
        val maxPercent = 100.0f
        val percent = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 79, 10, key), args, 100.0f)
        // Sends the complement rather than the value itself: a percent of 30 gives 70, and 100
        // gives 0.
        val remainder = maxPercent - percent
        UniformSupport.Setter.setUniform(program, DataSupport.Decoder.decode(ENCODED, 89, 13, key), 21, remainder)

        // Another value that is passed through unchanged, this time with 100.0f given to the
        // lookup.
        val percentParam = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(DataSupport.Decoder.decode(ENCODED, 102, 9, key), args, 100.0f)
        UniformSupport.Setter.setUniform(program, TextSupport.Decoder.decode(ENCODED, 111, 11, key), 21, percentParam)

        val plainParam = PathInterpolatorCompat.`_۟ۛ۫`(androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 122, 11, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 133, 6, key), 21, plainParam)

        val lookupParam = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(GlSupport.decode(ENCODED, 139, 4, key), args, 0.0f)
        UniformSupport.Setter.setUniform(program, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 143, 6, key), 21, lookupParam)

        val extraParam = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Gles.Decoder.decode(ENCODED, 149, 7, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 156, 9, key), 21, extraParam)

        // Square root of the percentage, mapped from [0, 1] to [-1, 1]
        val rootName = ParallelFlowable.`ۥۥۧ`(ENCODED, 165, 8, key)
        // Worked values: 25 gives 0.25, whose square root is 0.5, which centres to 0. 100 gives 1
        // and 0 gives -1.
        val squareRoot = (FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(rootName, args, 0.0f) * 0.01).pow(0.5).toFloat()
        val centered = squareRoot * 2.0f - 1.0f
        UniformSupport.Setter.setUniform(program, CodecSupport.Decoder.decode(ENCODED, 173, 10, key), 21, centered)

        val attenuationName = ProgramSupport.Args.decode(ENCODED, 183, 16, key)
        // Exponential falloff: 0 gives 1, 10 gives about 0.744 and -10 gives about 1.344. The
        // result is always positive.
        val attenuation = 1.03.pow(-FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(attenuationName, args, 0.0f).toDouble())
        UniformSupport.Setter.setUniform(program, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 199, 16, key), 21, attenuation.toFloat())

        val directParam = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 215, 10, key), args, 0.0f)
        UniformSupport.Setter.setUniform(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 225, 12, key), 21, directParam)

        // Negative values scale linearly, others grow quadratically
        val curveParam = PathInterpolatorCompat.`_۟ۛ۫`(R.style.`_ۢۧۧ`(ENCODED, 237, 8, key), args, 0.0f)
        // Worked values: -50 gives 0.5, -100 gives 0, 0 gives 1, 50 gives 3.5 and 100 gives 11.
        // Both branches meet at 1 near zero, so the curve has no jump there.
        val curve = if (curveParam < 0) (curveParam + maxPercent) / maxPercent else curveParam * curveParam / 1000 + 1
        UIntKt.`_ۗۘ۫`(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 245, 10, key), 21, curve)
    }

    /**
     * Fixed per class; no argument affects it.
     */
    override fun mirrorTexture(): Boolean = false

    /**
     * Ignores args and returns the companion uid, so every instance and every argument set report
     * the same id.
     */
    override fun getProgramUid(args: HashMap<String, TransformArg>): Long = uid

    /**
     * Makes a new instance and passes both this and the new instance to a helper before returning
     * the new one; the new object is what callers receive.
     */
    override fun copy(): Transform {
        val transform: Transform = ProgramTransform()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, transform)
        return transform
    }

    override fun doInverseModelTransform(): Boolean = false
    /**
     * Fixed per class like the two neighbouring flags.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Encoded string table used by the instance methods
        private val ENCODED = shortArrayOf(2288, -25124, -25093, -25106, -25093, -25114, -25108, -25155, -25163,
            -25163, -25108, -25117, -25106, -25092, -25092, -25183, -25115, -25106, -25095, -25106, -25183, -25093,
            -25120, -25124, -25093, -25091, -25114, -25119, -25112, -25177, -25178, 9435, -17395, -17393, -17390,
            -17382, -17393, -17380, -17392, -17380, -17393, -17382, -17394, -17384, -17397, -17380, -17391, -17346,
            -17390, -17389, -17399, -17384, -17403, -17399, -17378, -17390, -17391, -17390, -17393, -17374, -17394,
            -17378, -17387, -17384, -17392, -17384, -17400, -17374, -17346, -17390, -17391, -17390, -17393, -17362,
            -17378, -17387, -17384, -17392, -17384, -17393, -17384, -17382, -17400, -17391, -17380, -17393, -17388,
            -17399, -17404, -17400, -17374, -17365, -17380, -17393, -17388, -17380, -17377, -17388, -17391, -17388,
            -17399, -17404, -17388, -17389, -17399, -17384, -17389, -17394, -17388, -17399, -17404, -17400, -17374,
            -17356, -17389, -17399, -17384, -17389, -17394, -17388, -17399, -17404, -17393, -17380, -17389, -17383,
            -17390, -17392, -17374, -17394, -17384, -17384, -17383, -17400, -17374, -17362, -17384, -17384, -17383,
            -17392, -17390, -17383, -17384, -17400, -17374, -17360, -17390, -17383, -17384, -17377, -17380, -17391,
            -17380, -17389, -17378, -17384, -17400, -17374, -17345, -17380, -17391, -17380, -17389, -17378, -17384,
            -17378, -17390, -17397, -17384, -17393, -17380, -17382, -17384, -17400, -17374, -17346, -17390, -17397,
            -17384, -17393, -17380, -17382, -17384, -17394, -17400, -17377, -17374, -17380, -17394, -17395, -17384,
            -17378, -17399, -17374, -17393, -17380, -17399, -17388, -17390, -17400, -17374, -17362, -17400, -17377,
            -17348, -17394, -17395, -17384, -17378, -17399, -17361, -17380, -17399, -17388, -17390, -17377, -17393,
            -17388, -17382, -17387, -17399, -17389, -17384, -17394, -17394, -17400, -17374, -17345, -17393, -17388,
            -17382, -17387, -17399, -17389, -17384, -17394, -17394, -17378, -17390, -17389, -17399, -17393, -17380,
            -17394, -17399, -17400, -17374, -17346, -17390, -17389, -17399, -17393, -17380, -17394, -17399, 292, -15237,
            -15248, -15243, -15256, -15233, -15244, -15293, -15249, -15256, -15235, -15256, -15243, -15233, -15314,
            9664, -26072, -26077, -26074, -26053, -26068, -26073, -26096, -26052, -26053, -26066, -26053, -26074,
            -26068, -25987, 8949, -8363, -8378, -8365, -8377)

        // Encoded argument names used by create
        private val ENCODED_ARGS = shortArrayOf(518, -17208, -17196, -17202, -17207, -17192, -17186, -17194, -17196,
            -17185, -17186, -17193, -17180, -17213, -17194, -17196, -17185, -17186, -17193, -17180, -17214, -17194,
            -17196, -17185, -17186, -17193, -17180, -17208, -17192, -17190, -17193, -17186, -17194, -17196, -17185,
            -17186, -17193, -17180, -17190, -17195, -17188, -17193, -17186, -17207, -17190, -17195, -17185, -17196,
            -17194, -17180, -17208, -17186, -17186, -17185, -17207, -17186, -17188, -17202, -17193, -17190, -17207,
            -17198, -17201, -17214, -17198, -17195, -17201, -17186, -17195, -17208, -17198, -17201, -17214, -17194,
            -17196, -17185, -17186, -17191, -17190, -17193, -17190, -17195, -17192, -17186, -17191, -17207, -17198,
            -17188, -17197, -17201, -17195, -17186, -17208, -17208, -17192, -17196, -17195, -17201, -17207, -17190,
            -17208, -17201, -17192, -17196, -17193, -17196, -17207, -17180, -17208, -17192, -17197, -17186, -17194,
            -17186, -17208, -17202, -17191, -17180, -17190, -17208, -17205, -17186, -17192, -17201, -17180, -17207,
            -17190, -17201, -17198, -17196, -17192, -17196, -17203, -17186, -17207, -17190, -17188, -17186)

        /**
         * Set once, when the companion initialises, from a call's result. Because it is an
         * internal var, module code may reassign it, and getProgramUid returns whatever value it
         * holds at that moment.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /**
         * Derived at runtime from the class, so it follows any rename of the class.
         */
        val TAG: String = ProgramTransform::class.java.simpleName

        /**
         * Builds a fresh transform and stores values on it, each under a decoded string; the
         * instance is returned after one final helper call.
         */
        @JvmStatic
        fun create(source: Transform?, scale: Float, tx: Float, ty: Float): Transform {
            // This key differs from the one in completeProgram because these strings come from
            // ENCODED_ARGS. Its slices run back to back from element 1 through 137.
            val key = 48315
            val transform = ProgramTransform()
            // source is stored first and may be null.
            Engine.LoadStatus.`ۦۨۖ`(transform, TransformSupport.Decoder.decode(ENCODED_ARGS, 1, 6, key), source)
            // Parameters arrive as scale, tx, ty but are stored as tx, ty, scale. Callers must
            // still pass scale second.
            GifHeader.`_۬ۢ۬`(transform, WheelOptions.`ۥۜ۠`(ENCODED_ARGS, 7, 7, key), tx)
            GifHeader.`_۬ۢ۬`(transform, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_ARGS, 14, 7, key), ty)
            GifHeader.`_۬ۢ۬`(transform, DisplayImageOptions.`_ۨۡۨ`(ENCODED_ARGS, 21, 11, key), scale)
            // From here on the values are fixed defaults, not parameters: 100 at the slice
            // starting at 54, 50 at the slices starting at 64 and 130, and 0 everywhere else. Two
            // helpers alternate in storing them.
            ProgramSupport.Args.putValue(transform, Boxing.`_ۜۡ۫`(ENCODED_ARGS, 32, 11, key), 0.0f)
            ProgramSupport.Args.putValue(transform, TextDelegate.`ۥ۠ۘ`(ENCODED_ARGS, 43, 11, key), 0.0f)
            ProgramSupport.Args.putValue(transform, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_ARGS, 54, 10, key), 100.0f)
            GifHeader.`_۬ۢ۬`(transform, DataSupport.Decoder.decode(ENCODED_ARGS, 64, 9, key), 50.0f)
            ProgramSupport.Args.putValue(transform, UtilSupport.Decoder.decode(ENCODED_ARGS, 73, 4, key), 0.0f)
            ProgramSupport.Args.putValue(transform, DataCodec.Decoder.decode(ENCODED_ARGS, 77, 7, key), 0.0f)
            ProgramSupport.Args.putValue(transform, R.style.`_ۢۧۧ`(ENCODED_ARGS, 84, 10, key), 0.0f)
            GifHeader.`_۬ۢ۬`(transform, Boxing.`_ۜۡ۫`(ENCODED_ARGS, 94, 8, key), 0.0f)
            GifHeader.`_۬ۢ۬`(transform, CompatSupport.Decoder.decode(ENCODED_ARGS, 102, 12, key), 0.0f)
            ProgramSupport.Args.putValue(transform, ContractBuilderKt.`_ۚۙۗ`(ENCODED_ARGS, 114, 16, key), 0.0f)
            ProgramSupport.Args.putValue(transform, AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_ARGS, 130, 8, key), 50.0f)
            // Runs only after every value is in place and receives the finished instance just
            // before it is returned.
            SimpleArrayMap.`_۟ۖۗ`(transform)
            return transform
        }
    }
}
