/*
 * Defines a GL program effect whose name and program file name come from a short array held in its
 * companion. completeProgram() reads one float and one int from the argument map and passes each
 * to the program along with a fixed number. create() builds an instance from a source effect and a
 * scale and stores fixed starting values on it. copy() makes a new instance and hands both
 * instances to a helper. Every instance reports the same program uid, which is taken once when the
 * companion is first loaded.
 */
package welsaren.effect3

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import java.util.HashMap
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import core.render.gl.Gl
import core.render.filter.effect.ProgramEffect
import core.render.filter.effect.misc.Reflect
import core.render.filter.effect.shared.Chars
import core.render.filter.effect.EffectException
import core.render.filter.effect.EffectArgument
import core.render.filter.effect.EvalContext
import core.render.filter.effect.text.TextCodec
import core.render.filter.effect.common.Strings
import core.render.filter.effect.Effect

class ProgramEffect13 : ProgramEffect() {

    override fun getName(): String? {
        // The name is not stored on the instance. Each call builds it again from ENCODED_STRINGS
        // with a fixed start, length and key.
        return Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 94, 22, 2752)
    }

    override fun getProgramFileName(): String? {
        // This uses the same array as getName() but a different slice and a different key.
        return SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 117, 22, 58245)
    }

    override fun copy(): Effect? {
        val effect = ProgramEffect13()
        // The new instance starts with nothing set. Whatever it gets from this instance comes only
        // through this helper call.
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, effect)
        return effect
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun mirrorTexture(): Boolean {
        return false
    }

    /**
     * The args map is ignored. Every instance, whatever its arguments, returns the single
     * companion-level uid.
     */
    override fun getProgramUid(args: HashMap<String, EffectArgument>): Long {
        return uid
    }

    // Reads one float and one int argument and hands both to the program.
    @Throws(EffectException::class)
    override fun completeProgram(
        program: Gl.Program,
        args: HashMap<String, EffectArgument>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The third value passed here is 0.0f, the same float that create() stores in two of its
        // own calls.
        val floatValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 61, 9, 58184), args, 0.0f
        )
        UIntKt.`_ۗۘ۫`(program, ProgramSupport.Bridge.decode(ENCODED_STRINGS, 70, 11, 58184), 21, floatValue)
        // The fallback passed here is 12, the same number create() stores through setParam.
        val intValue = com.solrerex.app.R.args.intArg(
            ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 81, 5, 58184), args, 12
        )
        // The program receives the int only after the float call above has finished.
        UIntKt.`_ۗۘ۫`(
            program,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 86, 7, 58184),
            10,
            intValue
        )
    }

    companion object Inner {

        // Encoded text read by the effect's methods.
        private val ENCODED_STRINGS = shortArrayOf(
            7143, -22318, -22287, -22279, -22281, -22291, -22294, -22281, -22275, -22323,
            -22282, -22281, -22280, -22294, -22356, -22364, -22364, -22275, -22286, -22273, -22291, -22291,
            -22352, -22284, -22273, -22296, -22273, -22352, -22294, -22287, -22323, -22294, -22292, -22281, -22288,
            -22279, -22346, -22345, 7709, -7368, -7366, -7385, -7377, -7366, -7383, -7387, -7383, -7366, -7377, -7365,
            -7379, -7362, -7383, -7388, -7413, -7385, -7386, -7364, -7379, -7376, -7364, -7391, -7386, -7364, -7379,
            -7386, -7365, -7391, -7364, -7375, -7363, -7401, -7423, -7386, -7364, -7379, -7386, -7365, -7391, -7364,
            -7375, -7381, -7385, -7363, -7386, -7364, -7363, -7401, -7413, -7385, -7363, -7386, -7364, 7285, 2727,
            2732, 2729, 2740, 2723, 2728, 2719, 2732, 2735, 2727, 2729, 2739, 2740, 2729, 2723, 2719, 2739, 2728, 2729,
            2726, 2740, 2802, 976, -7198, -7191, -7188, -7183, -7194, -7187, -7206, -7191, -7190, -7198, -7188, -7178,
            -7183, -7188, -7194, -7206, -7178, -7187, -7188, -7197, -7183, -7241, 7932, -3144, -3157, -3138, -3158
        )

        // Encoded text read by create().
        private val FACTORY_ENCODED_STRINGS = shortArrayOf(
            6645, -4601, -4581, -4607, -4602, -4585, -4591, -4579, -4582, -4608,
            -4591, -4582, -4601, -4579, -4608, -4595, -4585, -4581, -4607, -4582, -4608, -4583, -4581, -4592, -4591,
            -4584, -4565, -4596, -4583, -4581, -4592, -4591, -4584, -4565, -4595, -4583, -4581, -4592, -4591, -4584,
            -4565, -4601, -4585, -4587, -4584, -4591, -4583, -4581, -4592, -4591, -4584, -4565, -4587, -4582, -4589,
            -4584, -4591
        )

        /**
         * This is set once from Gl.UidCounter.next() when the companion initialises, so all
         * instances share it. It is internal and var, so code in the same module can still
         * reassign it.
         */
        internal var uid: Long = Gl.UidCounter.next()

        /**
         * Taken from the class object rather than written as text, so it follows the class if it
         * is renamed.
         */
        val TAG: String = Reflect.Names.simpleNameOf(ProgramEffect13::class.java)

        @JvmStatic
        fun create(source: Effect, scale: Float): Effect? {
            val effect = ProgramEffect13()
            // This is the only step that uses the source effect. Everything after it writes values
            // onto the new instance.
            Engine.LoadStatus.`ۦۨۖ`(
                effect,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_ENCODED_STRINGS, 1, 6, 61044),
                source
            )
            // The starting values are fixed numbers except for the scale further down. Two
            // different helpers write them: GifHeader and setParam.
            GifHeader.`_۬ۢ۬`(effect, TextCodec.Decoder.decode(FACTORY_ENCODED_STRINGS, 7, 9, 61044), 100.0f)
            ProgramSupport.Bridge.setParam(effect, Strings.Decoder.decode(FACTORY_ENCODED_STRINGS, 16, 5, 61044), 12)
            ProgramSupport.Bridge.setParam(
                effect,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(FACTORY_ENCODED_STRINGS, 21, 7, 61044),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(FACTORY_ENCODED_STRINGS, 28, 7, 61044), 0.0f)
            // This is the only stored value that comes from the caller. With a scale of 2.0f, 2.0f
            // is written here unchanged.
            GifHeader.`_۬ۢ۬`(effect, Chars.Decoder.decode(FACTORY_ENCODED_STRINGS, 35, 11, 61044), scale)
            GifHeader.`_۬ۢ۬`(
                effect,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(FACTORY_ENCODED_STRINGS, 46, 11, 61044),
                0.0f
            )
            // The return type is nullable, but this path always returns the new instance.
            return effect
        }

    }

}
