/*
 * Defines a shader-program effect on top of BaseFilter. It supplies its name and program file
 * name, fills four float uniforms from caller arguments, and can be built with preset values
 * through create or duplicated through copy. The name, program file name and uniform names are
 * decoded from the companion's ARRAY, and the parameter names in create come from CREATE_ARRAY.
 * All instances share one program uid held in the companion, so getProgramUid does not depend on
 * its arguments. completeProgram reads each value and binds it straight away, one uniform after
 * another.
 */
package welsaren.effect

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.engine.image.effect.params.ParamUtils
import welsaren.engine.image.effect.params.ValueUtils
import welsaren.engine.image.effect.shader.ShaderUtils
import welsaren.engine.image.effect.support.SupportUtils
import welsaren.engine.image.effect.uniform.UniformUtils
import welsaren.engine.image.effect.util.value.ValueCodec
import welsaren.engine.program.ProgramCodec
import welsaren.engine.program.Programs
import java.util.HashMap

/**
 * The constructor is private, so code outside the class can get instances only through create or
 * copy, and both start from a default-constructed object.
 */
class PhotoEffect private constructor(

) : BaseFilter() {

    /**
     * Decodes on every call; nothing is cached in a field.
     */
    override fun getName(): String {
        return SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ARRAY, 152, 16, 39144)
    }

    /**
     * Reads the same ARRAY as getName, with a different index range and last argument.
     */
    override fun getProgramFileName(): String? {
        return androidx.viewpager.R.integer.`_ۡ۬۟`(ARRAY, 169, 13, 60068)
    }

    override fun completeProgram(program : Programs.Program, args : HashMap<String, DigestValue>,
                                 outWidth: Float, outHeight: Float,
                                 evalContext: ImageTransformTask) {
        // Each value is read from the arguments (with its default) and bound under its encoded name.
        var value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                Programs.Registry.decode(ARRAY, 61, 9, 53155), args, 100.0f)
        // In each decode call here, the first integer equals the previous call's first plus
        // second: 61+9=70, 70+11=81, 81+9=90, and so on up to 140+11=151. Every call passes 53155
        // as the last argument.
        UIntKt.`_ۗۘ۫`(program, PathInterpolatorCompat.`_ۤۜۜ`(ARRAY, 70, 11, 53155), 21, value)
        // value holds only the latest reading, so each read must stay directly before its bind.
        value = PathInterpolatorCompat.`_۟ۛ۫`(Programs.Registry.decode(ARRAY, 81, 9, 53155), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ARRAY, 90, 11, 53155), 21, value)
        value = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                FilterUtils.Codec.decode(ARRAY, 101, 18, 53155), args, 0.0f)
        // The binding helper changes here, but the program, the constant 21 and the current value
        // are passed the same way as above.
        UniformUtils.Binder.setUniform(program, com.solrerex.app.R.decode(ARRAY, 119, 12, 53155), 21, value)
        // With an empty args map, the four uniforms receive 100, 0, 0 and 50 in that order.
        value = PathInterpolatorCompat.`_۟ۛ۫`(ShaderUtils.Codec.decode(ARRAY, 131, 9, 53155), args, 50.0f)
        UniformUtils.Binder.setUniform(program, SupportUtils.Codec.decode(ARRAY, 140, 11, 53155), 21, value)
    }

    /**
     * Returns the companion's uid, which is assigned from Programs.Registry.nextUid() when the
     * companion is initialized. args is not consulted, so every PhotoEffect reports the same id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Builds a blank instance and hands both the original and the new object to a helper. The
     * result is a new PhotoEffect, never this.
     */
    override fun copy(): EffectParams? {
        val copy = PhotoEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    companion object {

        // Encoded string table used by the filter's members.
        private val ARRAY = shortArrayOf(9463, 16040, 16027, 16019, 16020, 16024, 16021, 16013, 16054, 16019, 16029,
                16018, 16014, 16061, 16054, 16064, 16064, 16025, 16022, 16027, 16009, 16009, 16084, 16016, 16027, 16012,
                16027, 16084, 16014, 16021, 16041, 16014, 16008, 16019, 16020, 16029, 16082, 16083, 3337, -12333, -12335,
                -12340, -12348, -12335, -12350, -12338, -12350, -12335, -12348, -12336, -12346, -12331, -12350, -12337,
                -12320, -12340, -12339, -12329, -12346, -12325, -12329, -12342, -12339, -12329, -12346, -12339, -12336,
                -12342, -12329, -12326, -12330, -12292, -12310, -12339, -12329, -12346, -12339, -12336, -12342, -12329,
                -12326, -12345, -12350, -12338, -12333, -12346, -12339, -12342, -12339, -12348, -12330, -12292, -12313,
                -12350, -12338, -12333, -12346, -12339, -12342, -12339, -12348, -12337, -12342, -12348, -12341, -12329,
                -12292, -12336, -12340, -12330, -12335, -12352, -12346, -12292, -12350, -12339, -12348, -12337, -12346,
                -12330, -12292, -12305, -12342, -12348, -12341, -12329, -12318, -12339, -12348, -12337, -12346, -12329,
                -12341, -12342, -12352, -12344, -12339, -12346, -12336, -12336, -12330, -12292, -12297, -12341, -12342,
                -12352, -12344, -12339, -12346, -12336, -12336, 5541, -26470, -26487, -26495, -26490, -26486, -26489,
                -26465, -26441, -26492, -26495, -26481, -26496, -26468, -26441, -26481, -26492, 5159, -5432, -5427, -5437,
                -5428, -5424, -5381, -5418, -5435, -5427, -5430, -5434, -5429, -5421, 5108, 23730, 23713, 23732, 23712)

        // Encoded string table used by create().
        private val CREATE_ARRAY = shortArrayOf(3522, -5585, -5581, -5591, -5586, -5569, -5575, -5579, -5582, -5592, -5575, -5582, -5585, -5579, -5592, -5595, -5592, -5580, -5579, -5569,
                -5577, -5582, -5575, -5585, -5585, -5576, -5571, -5583, -5588, -5575, -5582, -5579, -5582, -5573, -5584, -5579, -5573, -5580, -5592, -5629, -5585, -5581, -5591, -5586,
                -5569, -5575, -5629, -5571, -5582, -5573, -5584, -5575, -5583, -5581, -5576, -5575, -5584, -5629, -5596, -5583, -5581, -5576, -5575, -5584, -5629, -5595, -5583,
                -5581, -5576, -5575, -5584, -5629, -5585, -5569, -5571, -5584, -5575, -5583, -5581, -5576, -5575, -5584, -5629, -5571, -5582, -5573, -5584, -5575)

        /**
         * Declared var, so it can be reassigned within the module; whatever it holds is what
         * getProgramUid returns for every instance.
         */
        internal var uid = Programs.Registry.nextUid()

        /**
         * Evaluates to "PhotoEffect", the class's simple name.
         */
        val TAG : String = PhotoEffect::class.java.simpleName

        /**
         * Sets nine values in order: source (passed as given, even if null), intensity, 33, 0, 2π,
         * 0, 0, scale and 0. Only source, intensity and scale come from the caller.
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, scale: Float): EffectParams? {
            val effect = PhotoEffect()
            // The CREATE_ARRAY index arguments chain the same way: 1+6=7, 7+9=16, 16+9=25,
            // 25+9=34, 34+18=52, 52+7=59, 59+7=66, 66+11=77. All of them pass 59996.
            Engine.LoadStatus.`ۦۨۖ`(effect, ProgramCodec.decode(CREATE_ARRAY, 1, 6, 59996), source)
            GifHeader.`_۬ۢ۬`(effect, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(CREATE_ARRAY, 7, 9, 59996), intensity)
            ParamUtils.Access.setParam(effect, MemorySizeCalculator.`_ۧۗۨ`(CREATE_ARRAY, 16, 9, 59996), 33.0f)
            ParamUtils.Access.setParam(effect, ValueUtils.Codec.decode(CREATE_ARRAY, 25, 9, 59996), 0.0f)
            // 6.283185307179586 is 2π written as a Double literal, unlike the Float literals
            // around it.
            ParamUtils.Access.setParam(effect, FilterUtils.Codec.decode(CREATE_ARRAY, 34, 18, 59996), 6.283185307179586)
            GifHeader.`_۬ۢ۬`(effect, ParamUtils.Access.decode(CREATE_ARRAY, 52, 7, 59996), 0.0f)
            GifHeader.`_۬ۢ۬`(effect,
                    FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_ARRAY, 59, 7, 59996), 0.0f)
            ParamUtils.Access.setParam(effect,
                    SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CREATE_ARRAY, 66, 11, 59996), scale)
            GifHeader.`_۬ۢ۬`(effect, ValueCodec.decode(CREATE_ARRAY, 77, 11, 59996), 0.0f)
            return effect
        }

    }

    /**
     * Returns a constant, whatever parameters the instance holds.
     */
    override fun doInverseModelTransform() : Boolean {
        return true
    }

    /**
     * Returns a constant, whatever intensity was set in create.
     */
    override fun isIntensityBlendable() : Boolean {
        return true
    }
}
