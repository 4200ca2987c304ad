/*
 * Builds a GPU image effect: it wires values from an argument map into a render program and can
 * tile a bitmap over the output. The program id comes from the companion's uid. The name and
 * program file name are read from the shared ENCODED_STRINGS table. completeProgram makes four
 * calls that pair a name from that table with a value taken from args, then handles the optional
 * bitmap. The static create factory fills a new instance with fixed values and caller values whose
 * names come from ENCODED_PARAM_NAMES, and copy duplicates an instance through CopyBridge.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import app.util.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.TextureTransform
import welsaren.effect.KeyBridge
import welsaren.program2.CopyBridge
import app.effect.transform.BitmapBridge
import app.effects.glow.NameBridge
import welsaren.program3.ProgramBridge
import welsaren.program3.TextBridge

/** Render-program effect that draws a repeated texture bitmap over the output. */
class FilterProgram4 : GpuImageTransform() {

    /**
     * args is ignored, so every instance reports the same companion uid.
     */
    public override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getName(): String? {
            // Looks the name up in ENCODED_STRINGS through a helper call; the nullable return type
            // lets a lookup yield null.
            return androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 140, 25, 20709)
        }

    override fun isIntensityBlendable(): Boolean {
            return true
        }

    override fun getProgramFileName(): String? {
            // Reads the file name from the same table as getName, through TextBridge instead of a
            // static helper.
            return TextBridge.Calls.decode(ENCODED_STRINGS, 166, 25, 8190)
        }

    /**
     * Setup order is four args-driven calls on program, then the texture branch. Each call pairs a
     * name from ENCODED_STRINGS with a value fetched from args.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Tuning.ParamsScope,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Every lookup in this method shares this key, so changing it alters all of them together.
        val key = 31372
        // Fetches the first value by passing args and 0.0f, then hands it to program together with
        // a name and the number 21.
        UIntKt.`_ۗۘ۫`(
            program,
            ProgramBridge.Calls.decode(ENCODED_STRINGS, 72, 11, key),
            21,
            PathInterpolatorCompat.`_۟ۛ۫`(ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 63, 9, key), args, 0.0f)
        )
        // Same pattern as the call above with a different table slice, also passing 0.0f and the
        // number 21.
        UIntKt.`_ۗۘ۫`(
            program,
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 88, 7, key),
            21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 83, 5, key), args, 0.0f
            )
        )
        // intArg is given args and 4, and its result is passed with the number 10.
        UIntKt.`_ۗۘ۫`(
            program,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 100, 7, key),
            10,
            com.solrerex.app.R.ArgBridge.intArg(GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 95, 5, key), args, 4)
        )
        // Same shape as the previous call, but it goes through ProgramBridge.Calls.setUniform and
        // passes 0 alongside args.
        ProgramBridge.Calls.setUniform(
            program,
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 111, 6, key),
            10,
            com.solrerex.app.R.ArgBridge.intArg(KeyBridge.Calls.decode(ENCODED_STRINGS, 107, 4, key), args, 0)
        )
        // null is passed with args here, and a null result sends control to the else branch.
        val bitmap = TextDelegate.`ۥۦۗ`(NameBridge.Calls.decode(ENCODED_STRINGS, 117, 7, key), args, null)
        if (bitmap != null) {
            // For a 1920 by 1080 output this gives 1.777…; with float division, an outHeight of 0
            // yields Infinity, or NaN when outWidth is also 0.
            val outAspect = outWidth / outHeight
            // Width and height come from two different helpers, and their quotient below is the
            // bitmap's own aspect.
            val bitmapWidth = androidx.fragment.R.style.`ۦۡۧ`(bitmap)
            val bitmapHeight = BitmapBridge.Calls.heightOf(bitmap)
            // Registers the bitmap as a repeating texture. Its matrix is built from
            // TextureTransform, the bitmap aspect, outAspect and the constants 0, 0, 1, 0, then
            // converted by MatrixBridge.Calls.toRepeatTransform.
            program.addTextureRepeat(
                1,
                bitmap,
                MatrixBridge.Calls.toRepeatTransform(
                    androidx.viewpager.R.integer.`_ۧۘۛ`(
                        TextureTransform, bitmapWidth / bitmapHeight, outAspect, 0.0f, 0.0f, 1.0f, 0.0f
                    )
                )
            )
        } else {
            // No texture supplied: the transform uniform is set to an all-zero 3x3 matrix.
            UIntKt.`_ۗۘ۫`(
                program,
                DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 124, 15, key),
                33,
                floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            )
        }
    }

    /**
     * Returns a new FilterProgram4 that CopyBridge fills from this one, so the copy keeps this
     * class and its program uid.
     */
    public override fun copy(): EffectParams {
        val copy: EffectParams = FilterProgram4()
        CopyBridge.Calls.copyTo(this, copy)
        return copy
    }

    /**
     * Returns true for every instance, regardless of its parameters.
     */
    override fun doInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Returns false for every instance, regardless of its parameters.
     */
    override fun mirrorTexture(): Boolean {
        return false
    }

    /**
     * State here is shared by all instances. The two tables are fixed, while uid is a mutable var
     * visible within the module.
     */
    companion object {
        // Encoded string table used by the instance members.
        private val ENCODED_STRINGS = shortArrayOf(
            5536, -7910, -7882, -7883, -7882, -7893, -7927, -7888, -7878, -7886, -7912,
            -7881, -7874, -7892, -7883, -7880, -7893, -7837, -7837, -7878, -7883, -7880, -7894, -7894, -7817, -7885,
            -7880, -7889, -7880, -7817, -7891, -7882, -7926, -7891, -7893, -7888, -7881, -7874, -7823, -7824, 3482,
            31484, 31486, 31459, 31467, 31486, 31469, 31457, 31469, 31486, 31467, 31487, 31465, 31482, 31469, 31456,
            31439, 31459, 31458, 31480, 31465, 31476, 31480, 31461, 31458, 31480, 31465, 31458, 31487, 31461, 31480,
            31477, 31481, 31443, 31429, 31458, 31480, 31465, 31458, 31487, 31461, 31480, 31477, 31484, 31460, 31469,
            31487, 31465, 31481, 31443, 31452, 31460, 31469, 31487, 31465, 31471, 31459, 31481, 31458, 31480, 31481,
            31443, 31439, 31459, 31481, 31458, 31480, 31457, 31459, 31464, 31465, 31481, 31443, 31425, 31459, 31464,
            31465, 31487, 31459, 31481, 31486, 31471, 31465, 31422, 31481, 31443, 31448, 31465, 31476, 31421, 31448,
            31486, 31469, 31458, 31487, 31466, 31459, 31486, 31457, 7865, 20610, 20617, 20620, 20625, 20614, 20621,
            20666, 20614, 20618, 20617, 20618, 20631, 20666, 20629, 20620, 20614, 20622, 20666, 20612, 20619, 20610,
            20624, 20617, 20612, 20631, 9940, 8089, 8082, 8087, 8074, 8093, 8086, 8097, 8093, 8081, 8082, 8081, 8076,
            8097, 8078, 8087, 8093, 8085, 8097, 8095, 8080, 8089, 8075, 8082, 8095, 8076, 5928, -31241, -31260, -31247,
            -31259
        )

        // Encoded parameter names used by create().
        private val ENCODED_PARAM_NAMES = shortArrayOf(
            9362, 31183, 31187, 31177, 31182, 31199, 31193, 31189, 31186, 31176,
            31193, 31186, 31183, 31189, 31176, 31173, 31180, 31188, 31197, 31183, 31193, 31180, 31188, 31197, 31183,
            31193, 31118, 31199, 31187, 31177, 31186, 31176, 31185, 31187, 31192, 31193, 31185, 31187, 31192, 31193,
            31184, 31203, 31172, 31185, 31187, 31192, 31193, 31184, 31203, 31173, 31185, 31187, 31192, 31193, 31184,
            31203, 31197, 31186, 31195, 31184, 31193, 31185, 31187, 31192, 31193, 31184, 31203, 31183, 31199, 31197,
            31184, 31193
        )

        // Program uid shared by all instances of this effect.
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * Evaluated once when the companion initialises, giving "FilterProgram4".
         */
        val TAG: String = FilterProgram4::class.java.simpleName

        /**
         * Builds an instance and stores ten values in a fixed order: source, 100.0f, 0.0f, 0.0f,
         * count, mode, 0.0f, 0.0f, angle, scale. Then one last call receives the filled effect.
         */
        @JvmStatic
        fun create(source: EffectParams?, mode: Int, count: Int, angle: Float, scale: Float): EffectParams {
            // Every name lookup in create shares this key, which differs from the one used in
            // completeProgram.
            val key = 31164
            val effect = FilterProgram4()
            // source is stored as given, including null.
            Engine.LoadStatus.`ۦۨۖ`(effect, MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_NAMES, 1, 6, key), source)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_PARAM_NAMES, 7, 9, key), 100.0f)
            GifHeader.`_۬ۢ۬`(effect, UIntKt.`_ۨ۟۬`(ENCODED_PARAM_NAMES, 16, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(
                effect,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_PARAM_NAMES, 21, 6, key),
                0.0f
            )
            // count goes through ParamBridge, while the neighbouring mode goes through the same
            // GifHeader call used for the float values.
            ParamBridge.Calls.put(effect, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_PARAM_NAMES, 27, 5, key), count)
            GifHeader.`_۬ۢ۬`(effect, UIntKt.`_ۨ۟۬`(ENCODED_PARAM_NAMES, 32, 4, key), mode)
            ParamBridge.Calls.put(
                effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_PARAM_NAMES, 36, 7, key),
                0.0f
            )
            ParamBridge.Calls.put(effect, TextBridge.Calls.decode(ENCODED_PARAM_NAMES, 43, 7, key), 0.0f)
            // angle and scale are stored last, with names read from the end of the table.
            ParamBridge.Calls.put(effect, Tuning.Decoder.decode(ENCODED_PARAM_NAMES, 50, 11, key), angle)
            ParamBridge.Calls.put(effect, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAM_NAMES, 61, 11, key), scale)
            // Runs only after every value has been stored, so the effect it receives is fully
            // populated.
            SimpleArrayMap.`_۟ۖۗ`(effect)
            return effect
        }
    }
}
