/*
 * Defines an effect program on BaseProgram that has a source effect, two color parameters and a
 * set of float parameters. The static create fills a fresh instance's parameters. Later,
 * completeProgram reads values from an args map and binds them to a GL program as uniforms: the
 * float ones with code 21 and the two colors with code 24. Parameter names, uniform names, the
 * program name and the file name are all decoded at run time from runs of the two short arrays,
 * with each method passing its own key. Every instance reports the same uid.
 */
package welsaren.effect3

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import media.render.effect.program.BaseProgram
import media.render.effect.program.Effect
import media.render.effect.program.EvalContext
import media.render.effect.program.ParamValue
import media.render.effect.program.ProgramException
import media.render.effect.program.shader.ShaderData
import media.render.effect.program.text.TextData
import media.render.effect.program.uniform.UniformBinding
import media.render.effect.program.uniform.UniformData
import media.render.effect.program.util.ClassNames
import media.render.gl.Gl
import media.render.gl.GlCodec

/**
 * Its overrides supply a name, a program file name, a uid, uniform binding and copying, and it has
 * two boolean overrides that always answer true.
 */
class PaintBlendProgram : BaseProgram() {

    companion object {
        // Program, file, parameter and uniform names are stored encoded.
        private val ENCODED_STRINGS = shortArrayOf(5974, 8261, 8313, 8297, 8291, 8294, 8294, 8293, 8313, 8297, 8293, 8314,
            8303, 8240, 8240, 8297, 8294, 8299, 8313, 8313, 8228, 8288, 8299, 8316, 8299, 8228, 8318, 8293, 8281, 8318,
            8312, 8291, 8292, 8301, 8226, 8227, 6029, -10567, -10565, -10586, -10578, -10565, -10584, -10588, -10584,
            -10565, -10578, -10566, -10580, -10561, -10584, -10587, -10614, -10586, -10585, -10563, -10580, -10575,
            -10563, -10592, -10585, -10563, -10580, -10585, -10566, -10592, -10563, -10576, -10564, -10602, -10624,
            -10585, -10563, -10580, -10585, -10566, -10592, -10563, -10576, -10581, -10587, -10564, -10565, -10564,
            -10602, -10598, -10588, -10586, -10586, -10563, -10591, -10592, -10585, -10578, -10587, -10580, -10585,
            -10578, -10563, -10591, -10564, -10602, -10598, -10563, -10580, -10567, -10567, -10591, -10584, -10566,
            -10580, -10564, -10602, -10599, -10591, -10584, -10566, -10580, -10581, -10565, -10592, -10578, -10591,
            -10563, -10585, -10580, -10566, -10566, -10564, -10602, -10613, -10565, -10592, -10578, -10591, -10563,
            -10585, -10580, -10566, -10566, -10582, -10586, -10585, -10563, -10565, -10584, -10566, -10563, -10564,
            -10602, -10614, -10586, -10585, -10563, -10565, -10584, -10566, -10563, -10561, -10592, -10578, -10585,
            -10580, -10563, -10563, -10592, -10585, -10578, -10564, -10602, -10593, -10592, -10578, -10585, -10580,
            -10563, -10563, -10592, -10585, -10578, -10566, -10582, -10584, -10585, -10587, -10592, -10585, -10580,
            -10566, -10564, -10602, -10598, -10582, -10584, -10585, -10587, -10592, -10585, -10580, -10566, -10563,
            -10591, -10592, -10582, -10590, -10585, -10580, -10566, -10566, -10564, -10602, -10595, -10591, -10592,
            -10582, -10590, -10585, -10580, -10566, -10566, -10582, -10586, -10587, -10586, -10565, -10504, -10582,
            -10586, -10587, -10586, -10565, -10501, -10564, -10602, -10614, -10586, -10587, -10586, -10565, -10504,
            -10564, -10602, -10614, -10586, -10587, -10586, -10565, -10501, 5315, -5036, -5025, -5030, -5049, -5040,
            -5029, -5012, -5028, -5056, -5040, -5030, -5025, -5025, -5028, -5056, -5040, -5028, -5053, -5034, 3092,
            24626, 24633, 24636, 24609, 24630, 24637, 24586, 24634, 24614, 24630, 24636, 24633, 24633, 24634, 24614,
            24630, 24634, 24613, 24624, 2946, 23507, 23488, 23509, 23489)

        /**
         * create slices this array with the single key 47819. The runs start at 1, and each next
         * start is the previous start plus its count (1+6=7, 7+9=16, up to 96+9=105). That gives
         * thirteen runs, one per value set in create.
         */
        private val ENCODED_PARAM_NAMES = shortArrayOf(2757, -17736, -17756, -17730, -17735, -17752, -17746, -17758, -17755,
            -17729, -17750, -17755, -17736, -17758, -17729, -17742, -17752, -17756, -17753, -17756, -17735, -17670,
            -17752, -17756, -17753, -17756, -17735, -17671, -17736, -17754, -17756, -17756, -17729, -17757, -17758,
            -17755, -17748, -17729, -17757, -17758, -17752, -17760, -17755, -17746, -17736, -17736, -17753, -17746,
            -17755, -17748, -17729, -17757, -17754, -17756, -17745, -17746, -17753, -17772, -17750, -17755, -17748,
            -17753, -17746, -17733, -17757, -17750, -17736, -17746, -17731, -17758, -17748, -17755, -17746, -17729,
            -17729, -17758, -17755, -17748, -17751, -17735, -17758, -17748, -17757, -17729, -17755, -17746, -17736,
            -17736, -17752, -17756, -17755, -17729, -17735, -17750, -17736, -17729, -17736, -17752, -17750, -17755,
            -17753, -17758, -17755, -17746, -17736)

        /**
         * Assigned once when the companion initializes, so getProgramUid hands out this same value
         * for every instance and every args map.
         */
        internal var uid: Long = Gl.Ids.nextUid()

        /**
         * Resolved from the class object instead of being decoded like the other names.
         */
        val TAG: String = ClassNames.Resolver.nameOf(PaintBlendProgram::class.java)

        /**
         * Stores parameters on a new instance in a fixed order: the source effect, intensity,
         * color1, color2, a zero, thickness, a one, then six more zeros. Only intensity, the two
         * colors and thickness come from the caller; the rest are constant starting values. source
         * may be null and is passed along as given. The closing call on program comes after every
         * parameter is set, and the same instance is then returned.
         */
        @JvmStatic
        fun create(source: Effect?, color1: Int, color2: Int, intensity: Float, thickness: Float): Effect? {
            // The one key passed to all thirteen decode calls in create.
            val key = 47819
            val program = PaintBlendProgram()
            androidx.lifecycle.R.`_ۜ۠ۤ`(program, Boxing.`_ۜۡ۫`(ENCODED_PARAM_NAMES, 1, 6, key), source)
            BlendParams.Helper.setParam(program, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAM_NAMES, 7, 9, key), intensity)
            BlendParams.Helper.setParam(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_PARAM_NAMES, 16, 6, key), color1)
            GifHeader.`_۬ۢ۬`(program, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_PARAM_NAMES, 22, 6, key), color2)
            BlendParams.Helper.setParam(program, com.solrerex.app.R.ParamReader.decode(ENCODED_PARAM_NAMES, 28, 9, key), 0.0f)
            BlendParams.Helper.setParam(program, UniformData.Codec.decode(ENCODED_PARAM_NAMES, 37, 9, key), thickness)
            BlendParams.Helper.setParam(program, SimpleArrayMap.`ۥۥۗ`(ENCODED_PARAM_NAMES, 46, 6, key), 1.0f)
            GifHeader.`_۬ۢ۬`(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_PARAM_NAMES, 52, 11, key), 0.0f)
            BlendParams.Helper.setParam(program, SimpleArrayMap.`ۥۥۗ`(ENCODED_PARAM_NAMES, 63, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(program, Gl.Ids.decode(ENCODED_PARAM_NAMES, 68, 10, key), 0.0f)
            GifHeader.`_۬ۢ۬`(program, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_PARAM_NAMES, 78, 10, key), 0.0f)
            BlendParams.Helper.setParam(program, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_PARAM_NAMES, 88, 8, key), 0.0f)
            BlendParams.Helper.setParam(program, TextData.Codec.decode(ENCODED_PARAM_NAMES, 96, 9, key), 0.0f)
            SimpleArrayMap.`_۟ۖۗ`(program)
            return program
        }
    }

    override fun getName(): String? {
        // Decodes a 19-entry run starting at 249 on each call, with a key separate from the ones
        // used elsewhere in the class.
        return BlendData.Codec.decode(ENCODED_STRINGS, 249, 19, 60467)
    }

    // Reads the parameters from args and binds them to the program as uniforms.
    @Throws(ProgramException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, ParamValue>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Each float binding below decodes two adjacent runs: first the name read from args, then
        // the uniform name (for example, 59 to 67 and then 68 to 78). The number passed last to
        // each reader is the fallback. In order, the fallbacks are 20.0f, 0.0f, 1.0f, 1.0f, four
        // times 0.0f, and 10.0f, giving nine float uniforms in total.
        val key = 54985
        UIntKt.`_ۗۘ۫`(program, ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 68, 11, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(UniformData.Codec.decode(ENCODED_STRINGS, 59, 9, key), args, 20.0f))
        // This binding and the ones at 116, 118 and 120 go through
        // UniformBinding.Binder.setUniform, while the others go through another helper with the
        // same argument shape.
        UniformBinding.Binder.setUniform(program, ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 83, 11, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 79, 4, key), args, 0.0f))
        UIntKt.`_ۗۘ۫`(program, TextData.Codec.decode(ENCODED_STRINGS, 100, 6, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 94, 6, key), args, 1.0f))
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 111, 7, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 106, 5, key), args, 1.0f))
        UIntKt.`_ۗۘ۫`(program, GlCodec.decode(ENCODED_STRINGS, 128, 12, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 118, 10, key), args, 0.0f))
        UIntKt.`_ۗۘ۫`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 148, 10, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 140, 8, key), args, 0.0f))
        UniformBinding.Binder.setUniform(program, GlCodec.decode(ENCODED_STRINGS, 168, 12, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 158, 10, key), args, 0.0f))
        UniformBinding.Binder.setUniform(program, GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 189, 11, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(com.solrerex.app.R.ParamReader.decode(ENCODED_STRINGS, 180, 9, key), args, 0.0f))
        UniformBinding.Binder.setUniform(program, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 209, 11, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 200, 9, key), args, 10.0f))
        // The colors are read as ints with fallbacks -16777216 (0xFF000000) and -1 (0xFFFFFFFF),
        // which are opaque black and opaque white as packed ARGB. Unlike the paired float runs
        // above, both arg names are decoded first (starting at 220 and 226) and both uniform names
        // after them (starting at 232 and 240).
        val color1 = AutoCloseableKt.`_۟ۡۢ`(MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 220, 6, key), args, -16777216)
        val color2 = com.solrerex.app.R.ParamReader.getInt(ShaderData.Codec.decode(ENCODED_STRINGS, 226, 6, key), args, -1)
        // colorToFloats converts each packed color int into float components before binding. The
        // colors are bound with code 24, whereas the nine float uniforms above all use 21.
        UIntKt.`_ۗۘ۫`(program, BlendParams.Helper.decode(ENCODED_STRINGS, 232, 8, key), 24,
            BlendParams.Helper.colorToFloats(color1))
        UniformBinding.Binder.setUniform(program, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 240, 8, key), 24,
            BlendParams.Helper.colorToFloats(color2))
    }

    override fun getProgramFileName(): String? {
        // Decodes a 19-entry run starting at 269, which comes after the name run, using a key of
        // its own.
        return DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 269, 19, 24661)
    }

    /**
     * args is ignored, so different arguments never produce a different id here; every instance
     * returns the companion uid.
     */
    override fun getProgramUid(args: HashMap<String, ParamValue>): Long {
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        // Returns true for every instance, whatever its parameters.
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        // Also a constant true, independent of parameters and state.
        return true
    }

    override fun copy(): Effect? {
        // Starts from a bare instance instead of going through create, so none of create's
        // starting values are set here. Whatever state the copy ends up with comes only from the
        // helper below, which is given this and the new copy.
        val copy = PaintBlendProgram()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }
}
