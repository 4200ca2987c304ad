/*
 * Defines a shader-based image filter that links a program file to a set of named arguments. At
 * draw time completeProgram reads two colours and six floats from the argument map and pushes each
 * one into the program as a uniform. Every instance reports the same program uid from the
 * companion, so the program identity does not depend on the argument values. The companion's
 * create builds an instance and sets thirteen starting parameters, and copy moves those parameters
 * onto a fresh instance.
 */
package welsaren.program3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import welsaren.core.gl.Shaders
import welsaren.core.image.filter.EvalContext
import welsaren.core.image.filter.Filter
import welsaren.core.image.filter.FilterArg
import app.bookmarks.FilterException
import welsaren.core.image.filter.ShaderFilter
import welsaren.core.image.filter.codec.StringCodec
import welsaren.core.image.filter.params.FilterParams
import welsaren.core.image.filter.support.FilterSupport
import welsaren.core.image.filter.support.Labels
import welsaren.core.image.filter.support.TextSupport
import welsaren.core.image.filter.tools.Text
import welsaren.core.image.filter.util.StringUtils

/**
 * The class holds no fields of its own, so all of its per-instance settings live in the parameters
 * handled by setParam and copyParams.
 */
class ArtEffect : ShaderFilter() {

    /**
     * The name and the program file name are both computed on every call rather than cached. They
     * come from STRINGS with 213 and 229 as the first numbers and 15 as the second.
     */
    override fun getName(): String = com.bumptech.glide.R.style.`_ۢۧۧ`(STRINGS, 213, 15, 2426)

    override fun getProgramFileName(): String = Boxing.`_ۜۡ۫`(STRINGS, 229, 15, 61571)

    /**
     * A new ArtEffect is created first so the result has the concrete type. copyParams then moves
     * this filter's parameters onto it, so the copy renders the same as its source.
     */
    override fun copy(): Filter {
        val copy: Filter = ArtEffect()
        FilterParams.Ops.copyParams(this, copy)
        return copy
    }

    /**
     * The args map is ignored here, so any argument values give the companion uid and all
     * ArtEffect instances share one program identity.
     */
    override fun getProgramUid(args: HashMap<String, FilterArg>): Long = uid

    // Reads the colour and float arguments and passes them to the program.
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, FilterArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The two colour reads are passed -16777216 and -1, which are the ARGB ints 0xFF000000 and
        // 0xFFFFFFFF. Every name lookup in this method uses STRINGS and the same last number,
        // 5833. Each call's first number equals the previous call's first number plus its second
        // (54+6=60, 60+6=66, on up to 200+12=212).
        val firstColor = R.Args.getColor(SimpleArrayMap.`ۥۥۗ`(STRINGS, 54, 6, 5833), args, -16777216)
        val secondColor = R.Args.getColor(IntentCompat.`_۟ۖۙ`(STRINGS, 60, 6, 5833), args, -1)
        // Each colour is turned into floats before it is set. Both colour uniforms pass 24 as the
        // third argument, while every float uniform below passes 21.
        val firstColorFloats = FilterSupport.Ops.colorToFloats(firstColor)
        EffectSupport.Ops.setUniform(program, androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 66, 8, 5833), 24, firstColorFloats)
        val secondColorFloats = FilterSupport.Ops.colorToFloats(secondColor)
        EffectSupport.Ops.setUniform(program, NotificationCompat.`_ۛۚۘ`(STRINGS, 74, 8, 5833), 24, secondColorFloats)

        // This first float read is passed 80.0f, and the other five reads pass 50.0f. The reads
        // alternate between the PathInterpolatorCompat and
        // FingerprintManagerCompat.AuthenticationCallback helpers, which take the same argument
        // order. The sets alternate between UIntKt and EffectSupport.Ops.setUniform.
        var value: Float = PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(STRINGS, 82, 9, 5833), args, 80.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 91, 11, 5833), 21, value)

        // argName and value are reused from step to step. Each uniform must therefore be set
        // before the next read overwrites value, so the read-then-set pairs cannot be reordered.
        var argName = Labels.Codec.decode(STRINGS, 102, 10, 5833)
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(argName, args, 50.0f)
        EffectSupport.Ops.setUniform(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 112, 12, 5833), 21, value)

        argName = WheelOptions.`ۥۜ۠`(STRINGS, 124, 10, 5833)
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(argName, args, 50.0f)
        UIntKt.`_ۗۘ۫`(program, StringUtils.Codec.decode(STRINGS, 134, 12, 5833), 21, value)

        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextSupport.Codec.decode(STRINGS, 146, 10, 5833), args, 50.0f
        )
        UIntKt.`_ۗۘ۫`(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 156, 12, 5833), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(Text.Codec.decode(STRINGS, 168, 10, 5833), args, 50.0f)
        UIntKt.`_ۗۘ۫`(program, StringCodec.Impl.decode(STRINGS, 178, 12, 5833), 21, value)

        value = PathInterpolatorCompat.`_۟ۛ۫`(WheelOptions.`ۥۜ۠`(STRINGS, 190, 10, 5833), args, 50.0f)
        EffectSupport.Ops.setUniform(
            program, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 200, 12, 5833), 21, value
        )
    }

    /**
     * Both methods return constants: intensity blending is allowed, and no source bitmap is asked
     * for before the program runs.
     */
    override fun isIntensityBlendable(): Boolean = true

    override fun requiresSourceBitmap(): Boolean = false

    /**
     * The companion holds the two string tables, the shared uid, TAG and the factory. All of these
     * exist once for the class.
     */
    companion object Factory {
        // Encoded string data, decoded at the point of use.
        private val STRINGS = shortArrayOf(
            7648, -1217, -1251, -1253, -1280, -1257, -1227, -1218, -1208, -1208, -1263,
            -1250, -1261, -1279, -1279, -1188, -1256, -1261, -1276, -1261, -1188, -1274, -1251, -1247, -1274, -1280,
            -1253, -1252, -1259, -1190, -1189, 9178, 5817, 5819, 5798, 5806, 5819, 5800, 5796, 5800, 5819, 5806, 5818,
            5804, 5823, 5800, 5797, 5770, 5798, 5799, 5821, 5804, 5809, 5821, 5802, 5798, 5797, 5798, 5819, 5880, 5802,
            5798, 5797, 5798, 5819, 5883, 5820, 5782, 5770, 5798, 5797, 5798, 5819, 5880, 5820, 5782, 5770, 5798, 5797,
            5798, 5819, 5883, 5821, 5793, 5792, 5802, 5794, 5799, 5804, 5818, 5818, 5820, 5782, 5789, 5793, 5792, 5802,
            5794, 5799, 5804, 5818, 5818, 5792, 5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808, 5880, 5820, 5782, 5760,
            5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808, 5880, 5792, 5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808,
            5883, 5820, 5782, 5760, 5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808, 5883, 5792, 5799, 5821, 5804, 5799,
            5818, 5792, 5821, 5808, 5882, 5820, 5782, 5760, 5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808, 5882, 5792,
            5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808, 5885, 5820, 5782, 5760, 5799, 5821, 5804, 5799, 5818, 5792,
            5821, 5808, 5885, 5792, 5799, 5821, 5804, 5799, 5818, 5792, 5821, 5808, 5884, 5820, 5782, 5760, 5799, 5821,
            5804, 5799, 5818, 5792, 5821, 5808, 5884, 303, 2333, 2335, 2324, 2335, 2312, 2331, 2318, 2325, 2312, 2341,
            2327, 2325, 2323, 2312, 2335, 2899, -3868, -3866, -3859, -3866, -3855, -3870, -3849, -3860, -3855, -3876,
            -3858, -3860, -3862, -3855, -3866, 6045, 17159, 17172, 17153, 17173
        )

        // Encoded string data used by create, decoded at the point of use.
        private val FACTORY_STRINGS = shortArrayOf(
            2931, -15484, -15480, -15477, -15480, -15467, -15402, -15484, -15480,
            -15477, -15480, -15467, -15403, -15478, -15480, -15485, -15486, -15477, -15432, -15457, -15478, -15480,
            -15485, -15486, -15477, -15432, -15458, -15478, -15480, -15485, -15486, -15477, -15432, -15468, -15484,
            -15482, -15477, -15486, -15478, -15480, -15485, -15486, -15477, -15432, -15482, -15479, -15488, -15477,
            -15486, -15482, -15468, -15465, -15486, -15484, -15469, -15432, -15467, -15482, -15469, -15474, -15480,
            -15469, -15473, -15474, -15484, -15476, -15479, -15486, -15468, -15468, -15474, -15479, -15469, -15486,
            -15479, -15468, -15474, -15469, -15458, -15402, -15474, -15479, -15469, -15486, -15479, -15468, -15474,
            -15469, -15458, -15403, -15474, -15479, -15469, -15486, -15479, -15468, -15474, -15469, -15458, -15404,
            -15474, -15479, -15469, -15486, -15479, -15468, -15474, -15469, -15458, -15405, -15474, -15479, -15469,
            -15486, -15479, -15468, -15474, -15469, -15458, -15406
        )

        /**
         * The uid is set once when the companion is initialised and is read by getProgramUid.
         * Because it is a var, reassigning it changes the uid reported by every instance at once.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * This evaluates to "ArtEffect" through Java reflection on the class.
         */
        val TAG: String = ArtEffect::class.java.simpleName

        /**
         * Thirteen parameters are set in a fixed order on a new instance: the two colours, two
         * zeros, scale, angle, then 1.0f, 90.0f, 50.0f and four zeros. scale and angle are stored
         * as given, with no check. Every name comes from FACTORY_STRINGS with the last number
         * 50151. Each first number is the previous one plus its second, running from 1 to 110 and
         * ending at 110+10=120.
         */
        fun create(color1: Int, color2: Int, scale: Float, angle: Float): Filter {
            val effect = ArtEffect()
            GifHeader.`_۬ۢ۬`(effect, R.decode(FACTORY_STRINGS, 1, 6, 50151), color1)
            FilterSupport.Ops.setParam(effect, StringCodec.Impl.decode(FACTORY_STRINGS, 7, 6, 50151), color2)
            // One zero value is shared by six of the parameters. GifHeader and
            // FilterSupport.Ops.setParam are called with the same argument order.
            val zero = 0.0f
            FilterSupport.Ops.setParam(
                effect, androidx.viewpager.R.integer.`_ۡ۬۟`(FACTORY_STRINGS, 13, 7, 50151), zero
            )
            GifHeader.`_۬ۢ۬`(effect, EffectStrings.Codec.decode(FACTORY_STRINGS, 20, 7, 50151), zero)
            GifHeader.`_۬ۢ۬`(
                effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 27, 11, 50151), scale
            )
            GifHeader.`_۬ۢ۬`(
                effect, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(FACTORY_STRINGS, 38, 11, 50151), angle
            )
            GifHeader.`_۬ۢ۬`(
                effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 49, 12, 50151), 1.0f
            )
            GifHeader.`_۬ۢ۬`(effect, IntentCompat.`_۟ۖۙ`(FACTORY_STRINGS, 61, 9, 50151), 90.0f)
            GifHeader.`_۬ۢ۬`(effect, CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_STRINGS, 70, 10, 50151), 50.0f)
            FilterSupport.Ops.setParam(effect, EffectSupport.Ops.decode(FACTORY_STRINGS, 80, 10, 50151), zero)
            FilterSupport.Ops.setParam(effect, UIntKt.`_ۨ۟۬`(FACTORY_STRINGS, 90, 10, 50151), zero)
            GifHeader.`_۬ۢ۬`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_STRINGS, 100, 10, 50151), zero)
            GifHeader.`_۬ۢ۬`(effect, AutoCloseableKt.`_ۖ۟ۛ`(FACTORY_STRINGS, 110, 10, 50151), zero)
            return effect
        }
    }
}
