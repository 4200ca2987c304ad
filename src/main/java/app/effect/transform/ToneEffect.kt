/*
 * Applies a tone adjustment to a bitmap by running a GPU shader program over it, and returns the
 * rendered bitmap at the source's own size. eval reads scale, offset and intensity from the
 * argument map with fallbacks. It builds a texture matrix, loads the shader text on demand from an
 * app raw resource, binds the source texture and three uniforms, then passes the program to
 * GlRenderer.runProgram. A failed render reaches callers as FilterException. The companion holds
 * the encoded tables that every lookup reads by offset, length and key, a uid shared by all
 * instances, and create, which presets six parameters on a new instance.
 */
package app.effect.transform

import android.graphics.Bitmap
import android.renderscript.Matrix3f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import java.io.IOException
import kotlin.SafePublicationLazyImpl
import kotlin.math.max
import app.util.FileUtils
import app.util.GlRenderer
import app.util.Profiler
import app.bookmarks.Sample
import app.util.ValueSupplier
import app.bookmarks.BitmapTransform
import app.bookmarks.DigestValue
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.EffectParams as PaintProgram
import app.bookmarks.ValueWrapper
import app.filter.i2
import welsaren.effect3.s4
import welsaren.effect3.vb
import welsaren.program2.FilterProgram2
import welsaren.effect5.zp
import app.effects.glow.rt
import app.model.ProgressTask2

class ToneEffect : BitmapTransform() {

    /**
     * The output has the same width and height as source. evalContext supplies both the Android
     * context used to find the shader resource and the task handed to the renderer.
     */
    @Throws(FilterException::class)
    override fun eval(task: ProgressTask2?, source: Bitmap, sx: Float, sy: Float, args: HashMap<String, DigestValue>, sha1sig: String, evalContext: ImageTransformTask): Bitmap {
        // Every ENCODED_STRINGS slice in this method is read with this same key, while getName
        // pairs its slice with 38639 instead.
        val key = 33788
        if (LOG) {
            CursorWindowCompat.`_ۡ۬ۖ`(TAG, s4.rs.`_ۚ۠۠`(ENCODED_STRINGS, 65, 39, key))
        }
        // profiler exists only when LOG is true at this point, so the later !! calls hold only as
        // long as LOG does not change while eval runs.
        val profiler = if (LOG) Profiler(androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 104, 11, key)) else null
        if (LOG) {
            profiler!!.setPrefix(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 130, 7, key))
        }
        // Each parameter is looked up in args by a name read from ENCODED_STRINGS, and the
        // trailing literal is the default: scale 0.75, both offsets 0, intensity
        // getDefaultIntensity(), which is 50. These name slices sit back to back at offsets 115,
        // 119, 120 and 121, apart from the uniform name slices at 137, 145 and 152.
        val scale = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(i2.m1.`_۟۫ۢ`(ENCODED_STRINGS, 115, 4, key), args, 0.75f)
        val offsetX = PathInterpolatorCompat.`_۟ۛ۫`(GlRenderer.t8.`_۬ۖۤ`(ENCODED_STRINGS, 119, 1, key), args, 0.0f)
        val offsetY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(zp.pu.`ۥۙۛ`(ENCODED_STRINGS, 120, 1, key), args, 0.0f)
        val intensity = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 121, 9, key), args, getDefaultIntensity())
        val width = source.width
        val height = source.height
        if (LOG) {
            CursorWindowCompat.`_ۡ۬ۖ`(TAG, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 163, 25, key) + width + com.solrerex.app.R.or.`ۦۘۙ`(ENCODED_STRINGS, 188, 1, key) + height)
        }

        val sourceAspect = source.width.toFloat() / source.height
        val targetAspect = width.toFloat() / height

        // Texture coordinate transform for the source bitmap
        val textureMatrix = Matrix3f()
        // Matrix3f post-multiplies, so a point p maps to S(T(F p)): x is scaled by fitScale,
        // shifted by aspect and then scaled by 0.5/aspect, so x = -aspect maps to 0 and x = aspect
        // maps to 1. y is shifted by 1 and halved, so -1..1 maps to 0..1.
        textureMatrix.scale(0.5f / sourceAspect, 0.5f)
        textureMatrix.translate(sourceAspect, 1.0f)
        val fitScale = max(1.0f, sourceAspect / targetAspect)
        textureMatrix.scale(fitScale, fitScale)
        // These are the matrix values that setTexture receives for texture slot 0.
        val matrixValues = textureMatrix.array

        // Shader source is read on demand from a raw resource of the host app
        val shaderSource = object : ValueSupplier<String> {
            // The resource name, resource type and error text are slices of this table read with
            // stringKey, at offsets 20 (length 15), 35 (length 3) and 88 (length 34).
            private val encodedStrings = shortArrayOf(6037, -26287, -26302, -26283, -26280, -26249,
                    -26277, -26278, -26304, -26287, -26292, -26304, -26342, -26281, -26277, -26278,
                    -26304, -26287, -26292, -26304, -26288, -26275, -26297, -26304, -26277, -26298,
                    -26304, -26261, -26298, -26275, -26300, -26300, -26280, -26287, -26297, -26298,
                    -26283, -26301, -26287, -26302, -26283, -26280, -26249, -26277, -26278, -26304,
                    -26287, -26292, -26304, -26342, -26281, -26277, -26278, -26304, -26287, -26292,
                    -26304, -26342, -26298, -26287, -26297, -26277, -18158, -26287, -26292, -26304,
                    -26342, -26281, -26277, -26278, -26304, -26287, -26292, -26304, -26342, -26300,
                    -26283, -26281, -26273, -26283, -26285, -26287, -26246, -26283, -26279, -26287,
                    -26339, -26339, -26249, -26277, -26303, -26280, -26288, -26348, -26278, -26277,
                    -26304, -26348, -26280, -26277, -26283, -26288, -26348, -26297, -26276, -26283,
                    -26288, -26287, -26298, -26348, -26300, -26298, -26277, -26285, -26298, -26283,
                    -26279, -26348, -26286, -26277, -26298, -26348)

            override fun eval(): String {
                val stringKey = 39220
                val resources = evalContext.context.resources
                val packageName = evalContext.context.packageName
                val resourceName = PathInterpolatorCompat.`_ۤۜۜ`(encodedStrings, 20, 15, stringKey)
                val resourceType = zb.dl.`_ۢۛۛ`(encodedStrings, 35, 3, stringKey)
                // getIdentifier searches only the app's own package; Android returns 0 when
                // nothing matches, and openRawResource then throws Resources.NotFoundException,
                // which this try does not catch.
                val stream = resources.openRawResource(resources.getIdentifier(resourceName, resourceType, packageName))
                try {
                    return FileUtils.inputStreamToString(stream)
                } catch (e: IOException) {
                    // Only read failures are converted: the IOException becomes an unchecked
                    // RuntimeException whose message joins a table slice with a value derived from
                    // this ToneEffect.
                    throw RuntimeException(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encodedStrings, 88, 34, stringKey) + DisplayImageOptions.`_ۡ۬ۗ`(this@ToneEffect))
                }
            }
        }

        // The uid, the texture and all three uniforms are set before runProgram receives the
        // program.
        val program = GlRenderer.ShaderProgram(shaderSource)
        // uid is the companion value, identical for every ToneEffect instance.
        program.setUid(uid)
        program.setTexture(0, source, matrixValues)
        // Uniform names come from ENCODED_STRINGS. The two offsets travel together as one
        // two-float array, while scale and intensity are passed as single floats.
        program.setUniform(com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 137, 8, key), 22, floatArrayOf(offsetX, offsetY))
        program.setUniform(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 145, 7, key), 21, scale)
        program.setUniform(IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 152, 11, key), 21, intensity)
        if (LOG) {
            profiler!!.start(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 189, 17, key))
        }
        // Renders at the source's size and uses the task from evalContext, not the task argument
        // of eval.
        val result = GlRenderer.runProgram(evalContext.task, WheelOptions.`_۠ۤۘ`(TextDelegate.`_ۤ۫ۛ`(this)), program as GlRenderer.Program, width, height)
        if (LOG) {
            profiler!!.start()
        }
        if (LOG) {
            profiler!!.logAll(TAG)
        }
        // A non-null throwable means the render failed. A FilterException is rethrown unchanged,
        // and any other throwable becomes a new bare FilterException.
        val error = result.throwable
        if (error != null) {
            if (error is FilterException) {
                throw error
            }
            throw FilterException()
        }
        // With no throwable, the bitmap is taken to be present; a null here throws
        // NullPointerException.
        return result.bitmap!!
    }

    /**
     * A per-instance switch, false by default. copy does not carry it over, because copy builds a
     * fresh instance.
     */
    internal var LOG = false

    /**
     * Constant answer; it does not depend on parameters or state.
     */
    override fun isBlendable(): Boolean {
        return true
    }

    /**
     * Used by eval as the intensity when args supplies none.
     */
    fun getDefaultIntensity(): Float {
        return 50.0f
    }

    override fun getName(): String {
        // Reads the slice at offset 294, length 9, with key 38639 rather than the 33788 used in
        // eval.
        return androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 294, 9, 38639)
    }

    /**
     * Returns a separate ToneEffect that gets its parameters through copyParamsTo. LOG starts
     * false again, and uid stays shared through the companion.
     */
    override fun copy(): PaintProgram {
        val copy = ToneEffect()
        copyParamsTo(copy)
        return copy
    }

    companion object {
        /**
         * Shared by eval and getName; every read names an offset and a length, for example offset
         * 121 with length 9 for the intensity parameter name.
         */
        private val ENCODED_STRINGS = shortArrayOf(7720, 4701, 4710, 4735, 4735, 4707, 4714, 4732, 4680, 4675, 4672, 4707,
                4715, 4661, 4661, 4716, 4707, 4718, 4732, 4732, 4641, 4709, 4718, 4729, 4718, 4641, 4731, 4704, 4700, 4731,
                4733, 4710, 4705, 4712, 4647, 4646, 9632, -31857, -31853, -31863, -31858, -31841, -31847, -31843, -31858,
                -31845, -31857, -31857, -31852, -31843, -31795, -31857, -31851, -31845, -31847, -31862, -31843, -31856,
                -31809, -31853, -31854, -31864, -31847, -31868, -31864, -31813, -31824, -31832, -31819, -31823, -31815,
                -31780, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791,
                -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31791,
                -31791, -31791, -31791, -31791, -31791, -31791, -31791, -31858, -31851, -31860, -31860, -31856, -31847,
                -31802, -31860, -31858, -31847, -31860, -31857, -31851, -31866, -31847, -31868, -31867, -31851, -31854,
                -31864, -31847, -31854, -31857, -31851, -31864, -31867, -31813, -31824, -31832, -31819, -31823, -31815,
                -31780, -31863, -31837, -31821, -31846, -31846, -31857, -31847, -31864, -31863, -31837, -31825, -31841,
                -31843, -31856, -31847, -31863, -31837, -31819, -31854, -31864, -31847, -31854, -31857, -31851, -31864,
                -31867, -31786, -31786, -31786, -31786, -31786, -31786, -31780, -31826, -31851, -31860, -31860, -31856,
                -31847, -31857, -31813, -31824, -31821, -31856, -31848, -31780, -31815, -31830, -31811, -31824, -31780,
                -31780, -31858, -31851, -31860, -31860, -31856, -31847, -31802, -31858, -31863, -31854, -31828, -31858,
                -31853, -31845, -31858, -31843, -31855, -31858, -31847, -31857, -31863, -31856, -31864, -31790, -31842,
                -31851, -31864, -31855, -31843, -31860, -31854, -31863, -31856, -31856, -31780, -31841, -31843, -31854,
                -31854, -31853, -31864, -31780, -31842, -31847, -31780, -31841, -31843, -31857, -31864, -31780, -31864,
                -31853, -31780, -31854, -31853, -31854, -31791, -31854, -31863, -31856, -31856, -31780, -31864, -31867,
                -31860, -31847, -31780, -31841, -31853, -31855, -31790, -31851, -31856, -31851, -31868, -31843, -31790,
                -31860, -31843, -31860, -31856, -31851, -31842, -31790, -31846, -31851, -31856, -31864, -31847, -31858,
                -31790, -31815, -31862, -31843, -31856, -31815, -31868, -31841, -31847, -31860, -31864, -31851, -31853,
                -31854, 8277, -26947, -27002, -26977, -26977, -27005, -26998, -26980, -26968, -26973)

        /**
         * Read only by create; its six slices run back to back, covering positions 1–6, 7–10, 11,
         * 12, 13–21 and 22–30.
         */
        private val ENCODED_PARAM_NAMES = shortArrayOf(2568, -13812, -13808, -13814, -13811, -13796, -13798, -13812, -13802,
                -13819, -13798, -13817, -13818, -13802, -13807, -13813, -13798, -13807, -13812, -13802, -13813, -13818,
                -13797, -13794, -13806, -13809, -13798, -13807, -13802, -13807, -13800, 9046, 20339, 20284, 20266,
                20283, 20322, 20336, 20337)

        internal var glFrameBuffer: Sample = Sample()

        /**
         * Computed once when the companion initializes, then shared by every instance and every
         * eval call.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * The simple class name, used as the tag for log lines and for profiler output.
         */
        val TAG: String = ToneEffect::class.java.simpleName

        /**
         * Builds a new ToneEffect with six parameters preset. source is stored as given, even when
         * null, while scale, tx, ty, intensity and balance are each wrapped in ValueWrapper. Two
         * different setters are used, and each takes the effect, a name from ENCODED_PARAM_NAMES
         * and the value.
         */
        fun create(source: PaintProgram?, tx: Float, ty: Float, scale: Float, intensity: Float, balance: Float): PaintProgram {
            val key = 51839
            val effect = ToneEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_PARAM_NAMES, 1, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(effect, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_PARAM_NAMES, 7, 4, key), ValueWrapper(scale))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, FilterProgram2.h3.`_ۚۥ۬`(ENCODED_PARAM_NAMES, 11, 1, key), ValueWrapper(tx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, vb.bh.`_ۙۧۦ`(ENCODED_PARAM_NAMES, 12, 1, key), ValueWrapper(ty))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, rt.jg.`_۟ۘۛ`(ENCODED_PARAM_NAMES, 13, 9, key), ValueWrapper(intensity))
            Engine.LoadStatus.`ۦۨۖ`(effect, com.solrerex.app.R.or.`ۦۘۙ`(ENCODED_PARAM_NAMES, 22, 9, key), ValueWrapper(balance))
            return effect
        }
    }
}
