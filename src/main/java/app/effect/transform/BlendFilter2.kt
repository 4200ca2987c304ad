/*
 * A ShaderFilter whose factory methods build an instance and fill its named inputs and float
 * parameters. At render time, completeProgram turns the argument map into two shader uniforms and
 * an optional bitmap texture. Every string key it uses is read from one of the two short tables in
 * the companion, with the table and arguments differing per call, including the program file name
 * and the display name. The program id comes from the shared companion uid.
 */
package app.effect.transform

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.effect.gl.Gl
import app.effect.render.filter.EvalContext
import app.effect.render.filter.FilterArg
import app.effect.render.filter.ImageFilter
import app.effect.render.filter.ShaderFilter
import app.effect.render.filter.TextureTransform
import app.effect.render.filter.codec.Texts
import app.effect.render.filter.input.Inputs
import app.effect.render.filter.param.Labels
import app.effect.render.filter.param.Matrices
import app.effect.render.filter.param.Params
import app.effect.render.filter.texture.Textures
import app.effect.render.filter.uniform.Transforms
import app.effect.render.filter.uniform.Uniforms
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions

class BlendFilter2 : ShaderFilter() {
    /**
     * Ignores args and reads the companion uid on every call, so all instances report one id and a
     * later change to uid affects every instance.
     */
    override fun getProgramUid(args: HashMap<String, FilterArg>): Long = uid

    /**
     * The file name is not cached; it is rebuilt from encodedA each time it is requested.
     */
    override fun getProgramFileName(): String =
        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedA, 123, 23, 26452)

    /**
     * Both uniforms are set before the bitmap check, so they are written even when the method
     * returns early for a missing bitmap.
     */
    override fun completeProgram(program: Gl.Program, args: HashMap<String, FilterArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Used only as the fallback when args has no entry for valueKey.
        val defaultValue = com.solrerex.app.R.intensityOf(this)
        val valueKey = TextDelegate.`ۥ۠ۘ`(encodedA, 64, 9, 46520)
        val value = PathInterpolatorCompat.`_۟ۛ۫`(valueKey, args, defaultValue)
        // The uniform receives the square of the value times 0.01: 10 becomes 1.0, 5 becomes 0.25
        // and 20 becomes 4.0, and a negative value gives the same result as its positive
        // counterpart.
        UIntKt.`_ۗۘ۫`(program, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedA, 73, 11, 46520), 21, value * value * 0.01f)
        // Falls back to 0.0 when the key is absent and, unlike the first value, is passed on
        // unscaled.
        val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(Engine.LoadStatus.`_ۛ۠ۗ`(encodedA, 84, 5, 46520), args, 0.0f)
        Uniforms.Setter.set(program, TextDelegate.`ۥ۠ۘ`(encodedA, 89, 7, 46520), 21, secondValue)
        // A null lookup ends the method here, so no texture is bound to unit 1 and no ratio work
        // is done by this call.
        val bitmap = DisplayImageOptions.`_ۗ۟ۡ`(MemorySizeCalculator.`_ۧۗۨ`(encodedA, 96, 7, 46520), args, null) ?: return
        // For 1920 by 1080 this is about 1.78; an outHeight of 0 yields Infinity or NaN rather
        // than an exception, because this is Float division.
        val outRatio = outWidth / outHeight
        // Both values are converted to Float before dividing, so an integer quotient cannot
        // truncate the ratio.
        val bitmapRatio = IntentCompat.`_ۧۥ۫`(bitmap).toFloat() / androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap).toFloat()
        // Binds the bitmap to texture unit 1 together with a packed matrix. That matrix comes from
        // a transform built from bitmapRatio, outRatio and four fixed values.
        Textures.Binding.bind(program, 1, bitmap, Matrices.Packer.pack(Transforms.Factory.create(TextureTransform.Companion, bitmapRatio, outRatio, 0.0f, 0.0f, 1.0f, 0.0f)))
    }

    /**
     * The copy is built without arguments and then handed to the helper along with this. It is
     * returned only after that call, so callers never receive it before that step.
     */
    override fun copy(): ImageFilter {
        val copy: ImageFilter = BlendFilter2()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    /**
     * Unconditionally true for every instance and every argument set.
     */
    override fun isIntensityBlendable(): Boolean = true

    /**
     * Like the program file name, the display name is decoded again on each call rather than
     * stored.
     */
    override fun getName(): String = MemorySizeCalculator.`_ۧۗۨ`(encodedA, 104, 18, 49870)

    companion object {
        // Encoded string tables
        private val encodedA = shortArrayOf(8660, -13523, -13568, -13542, -13543, -13563, -13560, -13558, -13556, -13564, -13556, -13561, -13539, -13532, -13560, -13543, -13522, -13531, -13485, -13485, -13558, -13563, -13560, -13542, -13542, -13497, -13565, -13560, -13537, -13560, -13497, -13539, -13562, -13510, -13539, -13541, -13568, -13561, -13554, -13503, -13504, 139, -19000, -18998, -18985, -18977, -18998, -18983, -18987, -18983, -18998, -18977, -18997, -18979, -18994, -18983, -18988, -18949, -18985, -18986, -18996, -18979, -19008, -18996, -18991, -18986, -18996, -18979, -18986, -18997, -18991, -18996, -19007, -18995, -18969, -18959, -18986, -18996, -18979, -18986, -18997, -18991, -18996, -19007, -19000, -18992, -18983, -18997, -18979, -18995, -18969, -18968, -18992, -18983, -18997, -18979, -18997, -18985, -18995, -18998, -18981, -18979, -19062, 1369, -15702, -15705, -15683, -15682, -15710, -15697, -15699, -15701, -15709, -15701, -15712, -15686, -15709, -15697, -15682, -15727, -15703, -15710, 6054, 26416, 26429, 26407, 26400, 26427, 26406, 26400, 26379, 26416, 26429, 26407, 26404, 26424, 26421, 26423, 26417, 26425, 26417, 26426, 26400, 26425, 26421, 26404, 8677, -10684, -10665, -10686, -10666)
        private val encodedB = shortArrayOf(4867, 18007, 17995, 18001, 18006, 17991, 17985, 18007, 17995, 18001, 18006, 17991, 17985, 17942, 17997, 17994, 18000, 17985, 17994, 18007, 17997, 18000, 18013, 17993, 17995, 17984, 17985, 17992, 18043, 18012, 17993, 17995, 17984, 17985, 17992, 18043, 18013, 17993, 17995, 17984, 17985, 17992, 18043, 18007, 17991, 17989, 17992, 17985, 17993, 17995, 17984, 17985, 17992, 18043, 17989, 17994, 17987, 17992, 17985, 18004, 17996, 17989, 18007, 17985, 9674, -19767, -19755, -19761, -19768, -19751, -19745, -19767, -19755, -19761, -19768, -19751, -19745, -19832, -19757, -19756, -19762, -19745, -19756, -19767, -19757, -19762, -19773, -19753, -19755, -19746, -19745, -19754, -19739, -19774, -19753, -19755, -19746, -19745, -19754, -19739, -19773, -19753, -19755, -19746, -19745, -19754, -19739, -19767, -19751, -19749, -19754, -19745, -19753, -19755, -19746, -19745, -19754, -19739, -19749, -19756, -19747, -19754, -19745, -19766, -19758, -19749, -19767, -19745, 6880, 4117, 4105, 4115, 4116, 4101, 4099, 4117, 4105, 4115, 4116, 4101, 4099, 4180, 4111, 4104, 4114, 4099, 4104, 4117, 4111, 4114, 4127, 4107, 4105, 4098, 4099, 4106, 4153, 4126, 4107, 4105, 4098, 4099, 4106, 4153, 4127, 4107, 4105, 4098, 4099, 4106, 4153, 4117, 4101, 4103, 4106, 4099, 4107, 4105, 4098, 4099, 4106, 4153, 4103, 4104, 4097, 4106, 4099, 4118, 4110, 4103, 4117, 4099)

        // Computed once when the companion is initialised. Because it is an internal var, code in
        // the same module can replace it, and getProgramUid will return the new value from then
        // on.
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
        val TAG: String = Textures.Binding.nameOf(BlendFilter2::class.java)

        // Two-input factory: both sources may be null and are passed through as given, intensity
        // is stored under its own key, and the remaining parameters start at fixed defaults, one
        // of them 1.0 and the rest 0.0.
        @JvmStatic
        fun create(source: ImageFilter?, source2: ImageFilter?, intensity: Float): ImageFilter {
            val filter = BlendFilter2()
            Engine.LoadStatus.`ۦۨۖ`(filter, MemorySizeCalculator.`_ۧۗۨ`(encodedB, 65, 6, 45754), source)
            Engine.LoadStatus.`ۦۨۖ`(filter, WheelOptions.`ۥۜ۠`(encodedB, 71, 7, 45754), source2)
            Params.Setter.setFloat(filter, WheelOptions.`ۥۜ۠`(encodedB, 78, 9, 45754), intensity)
            val name = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedB, 87, 7, 45754)
            GifHeader.`_۬ۢ۬`(filter, name, 0.0f)
            Params.Setter.setFloat(filter, androidx.lifecycle.R.`_۬ۦ۬`(encodedB, 94, 7, 45754), 0.0f)
            Params.Setter.setFloat(filter, androidx.lifecycle.R.`_۬ۦ۬`(encodedB, 101, 11, 45754), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, SimpleArrayMap.`ۥۥۗ`(encodedB, 112, 11, 45754), 0.0f)
            Params.Setter.setFloat(filter, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedB, 123, 5, 45754), 0.0f)
            return filter
        }

        @JvmStatic
        fun create(source: ImageFilter?, source2: ImageFilter?, intensity: Float, scale: Float): ImageFilter {
            val filter = BlendFilter2()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, DisplayImageOptions.`_ۨۡۨ`(encodedB, 129, 6, 4198), source)
            Engine.LoadStatus.`ۦۨۖ`(filter, TextDelegate.`ۥ۠ۘ`(encodedB, 135, 7, 4198), source2)
            Params.Setter.setFloat(filter, DisplayImageOptions.`_ۨۡۨ`(encodedB, 142, 9, 4198), intensity)
            val name = com.bumptech.glide.R.style.`_ۢۧۧ`(encodedB, 151, 7, 4198)
            GifHeader.`_۬ۢ۬`(filter, name, 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Texts.Codec.decode(encodedB, 158, 7, 4198), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Labels.Table.decode(encodedB, 165, 11, 4198), scale)
            Params.Setter.setFloat(filter, androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedB, 176, 11, 4198), 0.0f)
            Params.Setter.setFloat(filter, CursorWindowCompat.`_ۗ۠ۨ`(encodedB, 187, 5, 4198), 0.0f)
            return filter
        }

        @JvmStatic
        fun create(source: ImageFilter?, intensity: Float): ImageFilter {
            val filter = BlendFilter2()
            Engine.LoadStatus.`ۦۨۖ`(filter, Inputs.Names.decode(encodedB, 1, 6, 17956), source)
            // The same source object is stored a second time here, so both input slots refer to
            // one filter.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedB, 7, 7, 17956), source)
            Params.Setter.setFloat(filter, Textures.Binding.decode(encodedB, 14, 9, 17956), intensity)
            val name = Gl.Strings.decode(encodedB, 23, 7, 17956)
            Params.Setter.setFloat(filter, name, 0.0f)
            GifHeader.`_۬ۢ۬`(filter, com.bumptech.glide.R.style.`_ۢۧۧ`(encodedB, 30, 7, 17956), 0.0f)
            // The only parameter in this overload given 1.0; every other default set here is 0.0.
            Params.Setter.setFloat(filter, Engine.LoadStatus.`_ۛ۠ۗ`(encodedB, 37, 11, 17956), 1.0f)
            Params.Setter.setFloat(filter, CursorWindowCompat.`_ۗ۠ۨ`(encodedB, 48, 11, 17956), 0.0f)
            Params.Setter.setFloat(filter, TransformStrings.Lookup.decode(encodedB, 59, 5, 17956), 0.0f)
            return filter
        }
    }
}
