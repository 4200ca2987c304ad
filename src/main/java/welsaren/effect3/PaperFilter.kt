/*
 * Configures a GPU shader program for an image effect: completeProgram reads named values out of
 * an argument map and passes each one to the program. When a bitmap argument is present, it
 * attaches the bitmap as a texture with a transform built from the bitmap's and the output's
 * aspect ratios. Every name involved is produced at run time by decoding a slice of one of two
 * short arrays held in the companion. The companion's create builds and registers a preconfigured
 * instance, and every instance reports the single uid stored there.
 */
package welsaren.effect3

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.Settings
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.PerPixelTimeEstimator
import welsaren.program3.ColorBlendFilter
import welsaren.effect.HueSaturationFilter
import app.effects.glow.GlowEffect
import welsaren.effect5.IntensityFilter
import app.filter.PatternEffect

class PaperFilter : GpuImageTransform() {

    /**
     * Each value takes a pair of calls. The first reads from args by a decoded name and passes a
     * fallback: 0.0f for three reads, 4 for one and null for the bitmap. The second hands the
     * result to the program under another decoded name with a numeric type code. outWidth and
     * outHeight are used only in the bitmap branch.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // key for the encoded strings used here
        val key = 28520
        // The decoded slices in STRINGS run back to back: 61+9 ends at 70, where the next slice
        // starts, and so on up to 126+15 ending at 141. Lengthening one slice without moving the
        // following offsets would make them overlap.
        val firstValue = PathInterpolatorCompat.`_۟ۛ۫`(Texts.Decoder.decode(STRINGS, 61, 9, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 70, 11, key), 21, firstValue)
        val secondName = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 81, 5, key)
        val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(secondName, args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 86, 7, key), 21, secondValue)
        val thirdValue = PathInterpolatorCompat.`_۟ۛ۫`(IntentCompat.`_۟ۖۙ`(STRINGS, 93, 6, key), args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, Settings.Strings.decode(STRINGS, 99, 8, key), 21, thirdValue)
        val intValue = AutoCloseableKt.`_۟ۡۢ`(FileUtils.decode(STRINGS, 107, 5, key), args, 4)
        UIntKt.`_ۗۘ۫`(program, TextDelegate.`ۥ۠ۘ`(STRINGS, 112, 7, key), 10, intValue)
        val bitmap: Bitmap? = TextDelegate.`ۥۦۗ`(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 119, 7, key), args, null)
        if (bitmap != null) {
            // A 1920 by 1080 output gives about 1.778. A zero outHeight makes this Float division
            // yield infinity or NaN rather than throw.
            val outAspect = outWidth / outHeight
            val bitmapWidth = androidx.fragment.R.style.`ۦۡۧ`(bitmap)
            val bitmapHeight = androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap)
            // toFloat forces floating-point division, so a 1024 by 512 bitmap gives 2.0 and a 3 by
            // 2 one gives 1.5 rather than a truncated 1.
            val bitmapAspect = bitmapWidth.toFloat() / bitmapHeight
            // Only this branch attaches a texture. The transform takes both ratios plus fixed
            // constants, so a bitmap whose aspect matches the output is passed the same ratio
            // twice.
            program.addTextureRepeat(1, bitmap,
                    Transforms.Matrices.toTransform(androidx.viewpager.R.integer.`_ۧۘۛ`(BaseFilter.Companion, bitmapAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f)))
        } else {
            // no texture given: fall back to an all-zero 3x3 matrix
            val zeros = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            ColorBlendFilter.Uniforms.setUniform(program, AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 126, 15, key), 33, zeros)
        }
    }

    /**
     * Decodes the name from its own slice (offset 142, length 21) with a key separate from
     * completeProgram's, so it needs no instance state.
     */
    override fun getName(): String? {
        return ColorBlendFilter.Uniforms.decode(STRINGS, 142, 21, 40697)
    }

    /**
     * Same pattern for the program file name, using the slice after the name (164, 21) and yet
     * another key.
     */
    override fun getProgramFileName(): String {
        return Transforms.Matrices.decode(STRINGS, 164, 21, 55538)
    }

    /**
     * Returns a new PaperFilter rather than this. The helper receives both the original and the
     * new instance, and whatever it transfers is all the copy gets beyond a fresh constructor.
     */
    override fun copy(): EffectParams {
        val copy: EffectParams = PaperFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * args is ignored, so every instance and every argument set yields the same companion uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * These three overrides return constants, so their answers never vary by instance or
     * arguments.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun mirrorTexture(): Boolean {
        return false
    }

    companion object Factory {
        // encoded strings used by the filter's own members
        private val STRINGS = shortArrayOf(563, 6440, 6405, 6431, 6428, 6400, 6413, 6415, 6409, 6401, 6409, 6402, 6424,
                6493, 6440, 6486, 6486, 6415, 6400, 6413, 6431, 6431, 6466, 6406, 6413, 6426, 6413, 6466, 6424, 6403, 6463,
                6424, 6430, 6405, 6402, 6411, 6468, 6469, 4690, 28440, 28442, 28423, 28431, 28442, 28425, 28421, 28425,
                28442, 28431, 28443, 28429, 28446, 28425, 28420, 28459, 28423, 28422, 28444, 28429, 28432, 28444, 28417,
                28422, 28444, 28429, 28422, 28443, 28417, 28444, 28433, 28445, 28471, 28449, 28422, 28444, 28429, 28422,
                28443, 28417, 28444, 28433, 28440, 28416, 28425, 28443, 28429, 28445, 28471, 28472, 28416, 28425, 28443,
                28429, 28440, 28416, 28425, 28443, 28429, 28506, 28445, 28471, 28472, 28416, 28425, 28443, 28429, 28506,
                28427, 28423, 28445, 28422, 28444, 28445, 28471, 28459, 28423, 28445, 28422, 28444, 28443, 28423, 28445,
                28442, 28427, 28429, 28506, 28445, 28471, 28476, 28429, 28432, 28505, 28476, 28442, 28425, 28422, 28443,
                28430, 28423, 28442, 28421, 9586, -24930, -24939, -24944, -24947, -24934, -24943, -24922, -24931, -24944,
                -24950, -24951, -24939, -24936, -24934, -24932, -24940, -24932, -24937, -24947, -24888, -24931, 4864,
                -10091, -10082, -10085, -10106, -10095, -10086, -10067, -10090, -10085, -10111, -10110, -10082, -10093,
                -10095, -10089, -10081, -10089, -10084, -10106, -10045, -10090, 4442, -24173, -24192, -24171, -24191)

        // encoded parameter names used by create
        private val FACTORY_STRINGS = shortArrayOf(9418, 3873, 3901, 3879, 3872, 3889, 3895, 3899, 3900, 3878, 3895, 3900,
                3873, 3899, 3878, 3883, 3874, 3898, 3891, 3873, 3895, 3874, 3898, 3891, 3873, 3895, 3936, 3903, 3901,
                3894, 3895, 3902, 3853, 3882, 3903, 3901, 3894, 3895, 3902, 3853, 3883, 3903, 3901, 3894, 3895, 3902,
                3853, 3891, 3900, 3893, 3902, 3895, 3903, 3901, 3894, 3895, 3902, 3853, 3873, 3889, 3891, 3902, 3895,
                3876, 3899, 3895, 3877, 3853, 3882, 3876, 3899, 3895, 3877, 3853, 3883, 3876, 3899, 3895, 3877, 3853,
                3873, 3889, 3891, 3902, 3895, 3876, 3899, 3895, 3877, 3853, 3891, 3900, 3893, 3902, 3895)

        /**
         * Assigned from a helper call when the companion is first initialized. As an internal var
         * it can still be replaced within the module, which would change what every instance's
         * getProgramUid returns.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Computed from the class object through a helper at companion initialization.
         */
        val TAG: String = IntensityFilter.ClassNames.nameOf(PaperFilter::class.java)

        /**
         * Parameters are stored in a fixed order under names decoded from FACTORY_STRINGS, whose
         * slices run back to back from offset 1 to 95; for example, 1+6 ends at 7, where the slice
         * used for intensity begins.
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, angle: Float, angle2: Float, scale: Float): EffectParams {
            val filter = PaperFilter()
            // key for the encoded parameter names
            val key = 3922
            // source is passed on as given, including null, with no check here.
            Engine.LoadStatus.`ۦۨۖ`(filter, HueSaturationFilter.Strings.decode(FACTORY_STRINGS, 1, 6, key), source)
            Params.Setter.setParam(filter, Transforms.Matrices.decode(FACTORY_STRINGS, 7, 9, key), intensity)
            // Both angles go through the same conversion helper before being stored, while
            // intensity and scale are stored as passed.
            val angleValue = androidx.viewpager.R.integer.`_ۢۖۘ`(angle)
            Params.Setter.setParam(filter, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 16, 5, key), angleValue)
            val angle2Value = androidx.viewpager.R.integer.`_ۢۖۘ`(angle2)
            Params.Setter.setParam(filter, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 21, 6, key), angle2Value)
            // From here every value is fixed except scale: six of the seven fixed parameters get
            // 0.0f and the one at offset 75 gets 1.0f. Three of them go through the GifHeader
            // helper instead of Params.Setter.
            Params.Setter.setParam(filter, TextDelegate.`ۥ۠ۘ`(FACTORY_STRINGS, 27, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, PatternEffect.Strings.decode(FACTORY_STRINGS, 34, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, ContractBuilderKt.`_ۚۙۗ`(FACTORY_STRINGS, 41, 11, key), 0.0f)
            Params.Setter.setParam(filter, NotificationCompat.`_ۛۚۘ`(FACTORY_STRINGS, 52, 11, key), scale)
            Params.Setter.setParam(filter, NotificationCompat.`_ۛۚۘ`(FACTORY_STRINGS, 63, 6, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, GlowEffect.Strings.decode(FACTORY_STRINGS, 69, 6, key), 0.0f)
            Params.Setter.setParam(filter, androidx.fragment.R.style.`_ۛۤۧ`(FACTORY_STRINGS, 75, 10, key), 1.0f)
            Params.Setter.setParam(filter, Params.Setter.decode(FACTORY_STRINGS, 85, 10, key), 0.0f)
            // Registration comes after every parameter is set, so the registry receives the filter
            // fully configured before create returns it.
            PerPixelTimeEstimator.Registry.register(filter)
            return filter
        }
    }
}
