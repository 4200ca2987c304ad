/*
 * Builds a filter that fills a render program from bitmap and float arguments and gives every
 * instance one shared program id. Each name and key is read as a slice of a short array, by start,
 * length and a number, through helper calls. completeProgram uses these keys to bind an optional
 * bitmap, a product of two values read from that bitmap, the 16-entry pattern4x4 table, two fixed
 * 4s and two float arguments. create sets all inputs in a fixed order and calls
 * FilterSupport.Helper.initialize only after the last one.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import welsaren.ArgValue
import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import welsaren.EvalContext
import app.bookmarks.FilterException
import welsaren.FilterSupport
import welsaren.program.Uniforms
import welsaren.state.FilterState
import welsaren.strings.StringTables
import welsaren.strings.TextTables
import welsaren.support.SupportStrings
import render.Programs

class PatternDither : BaseFilter() {

    override fun getName(): String {
        // The name slice starts at 170, runs 32 entries and uses its own number, 61677, rather
        // than the 6323 used in completeProgram.
        return Uniforms.Setter.decode(ENCODED_STRINGS, 170, 32, 61677)
    }

    override fun getProgramFileName(): String {
        return CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 203, 32, 4094)
    }

    override fun copy(): EffectParams {
        // A fresh PatternDither is built first so the copy has this class's program and uid, and
        // copyValues then moves the values across.
        val copy = PatternDither()
        FilterState.Copier.copyValues(this, copy)
        return copy
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Programs.ChangeListener,
        args: HashMap<String, ArgValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // This method's keys are slices of ENCODED_STRINGS that follow one another, all read with
        // 6323: 70+7 ends at 77, where the next slice starts, and so on up to 160+9=169.
        val bitmap = EffectParams.getBitmap(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 70, 7, 6323), args)
        val pixelCountName = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 77, 12, 6323)
        // Without a bitmap, the bitmap binding is skipped, but the same uniform name is still set
        // on both paths.
        if (bitmap != null) {
            program.add(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 89, 9, 6323), 101, 1, bitmap)
            // Pixel count of the bound bitmap
            Uniforms.Setter.setUniform(program, pixelCountName, 10,
                androidx.fragment.R.style.`ۦۡۧ`(bitmap) * androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap))
        } else {
            // With no bitmap the value is 0, so nothing on the bitmap is read.
            Uniforms.Setter.setUniform(program, pixelCountName, 10, 0)
        }
        // The table goes in with code 210, while the scalar uniforms in this method use 10.
        Uniforms.Setter.setUniform(program, StringTables.Decoder.decode(ENCODED_STRINGS, 98, 8, 6323), 210, pattern4x4)
        // This line and the next both pass the constant 4 with code 10, and neither depends on
        // args.
        Uniforms.Setter.setUniform(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 106, 13, 6323), 10, 4)
        Uniforms.Setter.setUniform(program, SupportStrings.Decoder.decode(ENCODED_STRINGS, 119, 14, 6323), 10, 4)
        // A missing argument falls back to 0.0f, and the value read is then set with code 21. The
        // second argument below works the same way.
        val firstValue = PathInterpolatorCompat.`_۟ۛ۫`(FilterSupport.Helper.decode(ENCODED_STRINGS, 133, 9, 6323), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 142, 11, 6323), 21, firstValue)
        val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            EffectStrings.Decoder.decode(ENCODED_STRINGS, 153, 7, 6323), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, FilterSupport.Helper.decode(ENCODED_STRINGS, 160, 9, 6323), 21, secondValue)
    }

    override fun getProgramUid(args: HashMap<String, ArgValue>): Long {
        // The result ignores args and the instance, so all PatternDither filters share one id,
        // taken from nextUid when the companion is first initialized.
        return PatternDither.uid
    }

    override fun isIntensityBlendable(): Boolean = true

    companion object {

        // Encoded string data read by the decode helpers
        private val ENCODED_STRINGS = shortArrayOf(9665,
            -9742, -9781, -9766, -9785, -9778, -9789, -9770, -9785, -9740, -9789, -9776, -9781, -9789, -9792, -9778,
            -9785, -9740, -9789, -9776, -9781, -9789, -9780, -9770, -9832, -9832, -9791, -9778, -9789, -9775, -9775,
            -9844, -9784, -9789, -9772, -9789, -9844, -9770, -9779, -9743, -9770, -9776, -9781, -9780, -9787, -9846,
            -9845, 3789, 6339, 6337, 6364, 6356, 6337, 6354, 6366, 6354, 6337, 6356, 6336, 6358, 6341, 6354, 6367, 6384,
            6364, 6365, 6343, 6358, 6347, 6343, 6339, 6354, 6367, 6358, 6343, 6343, 6358, 6342, 6380, 6384, 6364, 6367,
            6364, 6337, 6384, 6364, 6342, 6365, 6343, 6342, 6380, 6371, 6354, 6367, 6358, 6343, 6343, 6358, 6342, 6380,
            6391, 6362, 6343, 6363, 6358, 6337, 6342, 6380, 6391, 6362, 6343, 6363, 6358, 6337, 6372, 6362, 6359, 6343,
            6363, 6342, 6380, 6391, 6362, 6343, 6363, 6358, 6337, 6395, 6358, 6362, 6356, 6363, 6343, 6359, 6362, 6343,
            6363, 6358, 6337, 6362, 6365, 6356, 6342, 6380, 6391, 6362, 6343, 6363, 6358, 6337, 6362, 6365, 6356, 6353,
            6354, 6367, 6354, 6365, 6352, 6358, 6342, 6380, 6385, 6354, 6367, 6354, 6365, 6352, 6358, 5761, -3958, -3967,
            -3964, -3943, -3954, -3963, -3918, -3939, -3964, -3947, -3960, -3967, -3956, -3943, -3960, -3918, -3941, -3956,
            -3937, -3964, -3956, -3953, -3967, -3960, -3918, -3941, -3956, -3937, -3964, -3956, -3965, -3943, 8254, 3993,
            3986, 3991, 3978, 3997, 3990, 4001, 3982, 3991, 3974, 3995, 3986, 3999, 3978, 3995, 4001, 3976, 3999, 3980, 3991,
            3999, 3996, 3986, 3995, 4001, 3976, 3999, 3980, 3991, 3999, 3984, 3978, 2501, 2518, 2501, 2512, 2500)

        // Encoded string data read by the decode helpers in create
        private val ENCODED_NAMES = shortArrayOf(8943, 3081, 3096, 3093, 3100, 3085, 3085, 3100, 3082, 3094, 3084, 3083,
            3098, 3100, 3092, 3094, 3101, 3100, 3093, 3110, 3073, 3092, 3094, 3101, 3100, 3093, 3110, 3072, 3092,
            3094, 3101, 3100, 3093, 3110, 3096, 3095, 3102, 3093, 3100, 3092, 3094, 3101, 3100, 3093, 3110, 3082,
            3098, 3096, 3093, 3100, 3101, 3088, 3085, 3089, 3100, 3083, 3088, 3095, 3102, 3099, 3096, 3093, 3096,
            3095, 3098, 3100)

        val TAG: String = PatternDither::class.java.simpleName

        /**
         * Nine entries in tenths: each magnitude from 0.1 to 0.4 appears once as a positive and
         * once as a negative value, plus one 0.
         */
        val pattern3x3: FloatArray = floatArrayOf(-0.2f, 0.2f, -0.1f, 0.1f, -0.4f, 0.4f, -0.3f, 0.3f, 0.0f)

        /**
         * Each entry is a multiple of 1/17. For example, -0.4117647 = -7/17 and 0.47058824 = 8/17,
         * so the range runs from -7/17 to 8/17. 2/17 appears twice.
         */
        val pattern4x4: FloatArray = floatArrayOf(-0.4117647f, 0.11764706f, -0.29411766f, 0.1764706f, 0.29411766f, -0.1764706f, 0.4117647f, -0.05882353f, -0.23529412f, 0.23529412f, -0.3529412f, 0.11764706f, 0.47058824f, 0.0f, 0.3529412f, -0.11764706f)

        /**
         * This is a var, and getProgramUid reads its current value on every call.
         */
        internal var uid: Long = Programs.UidGenerator.nextUid()

        @JvmStatic
        fun create(source: EffectParams?, palette: EffectParams, scale: Float, balance: Float, dithering: Float): EffectParams {
            // The create keys are slices of ENCODED_NAMES that follow one another, read with 3193,
            // from 1+7=8 through 59+7=66.
            val paletteName = TextTables.Decoder.decode(ENCODED_NAMES, 1, 7, 3193)
            val filter = PatternDither()
            // source may be null and is passed on unchanged.
            Engine.LoadStatus.`ۦۨۖ`(filter, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_NAMES, 8, 6, 3193), source)
            // This line and the next two set three inputs to 0.0f, whatever the arguments are.
            GifHeader.`_۬ۢ۬`(filter, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_NAMES, 14, 7, 3193), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, EffectStrings.Decoder.decode(ENCODED_NAMES, 21, 7, 3193), 0.0f)
            EffectInputs.Setter.setFloat(filter, NotificationCompat.`_ۛۚۘ`(ENCODED_NAMES, 28, 11, 3193), 0.0f)
            EffectInputs.Setter.setFloat(filter, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_NAMES, 39, 11, 3193), scale)
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, paletteName, palette)
            // dithering is set before balance, the reverse of their order in the parameter list.
            GifHeader.`_۬ۢ۬`(filter, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_NAMES, 50, 9, 3193), dithering)
            GifHeader.`_۬ۢ۬`(filter, SupportStrings.Decoder.decode(ENCODED_NAMES, 59, 7, 3193), balance)
            // Initialization runs only after every input, palette included, has been set.
            FilterSupport.Helper.initialize(filter)
            return filter
        }
    }
}
