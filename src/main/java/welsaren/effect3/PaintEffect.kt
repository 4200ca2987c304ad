/*
 * Defines a shader-program paint effect on top of ProgramEffect. The companion's create builds an
 * instance, passes it the source effect and eleven named values (four of them taken from create's
 * arguments), then calls finishSetup. completeProgram later takes named values from the args map
 * and hands each to the shader program with a numeric code. Every name is a slice of STRINGS or
 * FACTORY_STRINGS, given by an offset, a length and a key. All instances share one program uid,
 * drawn once when the class initializes.
 */
package welsaren.effect3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.jvm.JvmStatic
import welsaren.engine.render.effect.Effect
import welsaren.engine.render.effect.EffectException
import welsaren.engine.render.effect.EffectParam
import welsaren.engine.render.effect.EffectSupport
import welsaren.engine.render.effect.EvalContext
import welsaren.engine.render.effect.ProgramEffect
import welsaren.engine.render.effect.debug.Logs
import welsaren.engine.render.effect.strings.StringTools
import welsaren.engine.render.effect.text.TextTools
import welsaren.engine.render.effect.uniform.UniformTools
import welsaren.engine.render.effect.uniform.UniformValues
import welsaren.engine.render.effect.util.Classes
import welsaren.engine.shader.Shaders

/**
 * Declares no instance fields of its own, so any per-instance state lives in ProgramEffect;
 * instances come from create or copy.
 */
class PaintEffect : ProgramEffect() {
    companion object Factory {
        // Encoded strings of the effect, decoded with a per-method key
        private val STRINGS = shortArrayOf(
            65, 4303, 4322, 4344, 4351, 4324, 4345, 4351, 4303, 4322, 4328, 4323, 4324,
            4351, 4324, 4326, 4322, 4328, 4273, 4273, 4328, 4327, 4330, 4344, 4344, 4261, 4321, 4330, 4349, 4330, 4261,
            4351, 4324, 4312, 4351, 4345, 4322, 4325, 4332, 4259, 4258, 334, -9936, -9934, -9937, -9945, -9934, -9951,
            -9939, -9951, -9934, -9945, -9933, -9947, -9930, -9951, -9940, -9981, -9937, -9938, -9932, -9947, -9928,
            -9932, -9949, -9937, -9931, -9938, -9932, -9931, -9953, -9981, -9937, -9931, -9938, -9932, -9939, -9937,
            -9948, -9947, -9931, -9953, -9971, -9937, -9948, -9947, -9934, -9951, -9938, -9948, -9937, -9939, -9953,
            -9933, -9947, -9947, -9948, -9931, -9953, -9965, -9947, -9947, -9948, -9934, -9947, -9945, -9931, -9940,
            -9951, -9934, -9943, -9932, -9927, -9931, -9953, -9966, -9947, -9945, -9931, -9940, -9951, -9934, -9943,
            -9932, -9927, -9949, -9937, -9940, -9937, -9934, -9871, -9931, -9953, -9981, -9937, -9940, -9937, -9934,
            -9871, -9932, -9944, -9943, -9949, -9941, -9938, -9947, -9933, -9933, -9931, -9953, -9964, -9944, -9943,
            -9949, -9941, -9938, -9947, -9933, -9933, -9943, -9938, -9932, -9947, -9938, -9933, -9943, -9932, -9927,
            -9931, -9953, -9975, -9938, -9932, -9947, -9938, -9933, -9943, -9932, -9927, 705, 3390, 3381, 3376, 3373,
            3386, 3377, 3334, 3389, 3376, 3370, 3373, 3382, 3371, 3373, 3334, 3389, 3376, 3386, 3377, 3382, 3373, 3382,
            3380, 3376, 3386, 3435, 188, -8953, -8948, -8951, -8940, -8957, -8952, -8897, -8956, -8951, -8941, -8940,
            -8945, -8942, -8940, -8897, -8956, -8951, -8957, -8952, -8945, -8940, -8945, -8947, -8951, -8957, -8878,
            122, 18273, 18290, 18279, 18291
        )

        // Encoded parameter names used when creating an instance
        private val FACTORY_STRINGS = shortArrayOf(
            8810, -19777, -19805, -19783, -19778, -19793, -19799, -19807, -19805,
            -19800, -19799, -19808, -19821, -19788, -19807, -19805, -19800, -19799, -19808, -19821, -19787, -19807,
            -19805, -19800, -19799, -19808, -19821, -19795, -19806, -19797, -19808, -19799, -19807, -19805, -19800,
            -19799, -19808, -19821, -19777, -19793, -19795, -19808, -19799, -19793, -19805, -19783, -19806, -19784,
            -19807, -19805, -19800, -19799, -19778, -19795, -19806, -19800, -19805, -19807, -19821, -19777, -19799,
            -19799, -19800, -19778, -19799, -19797, -19783, -19808, -19795, -19778, -19803, -19784, -19787, -19784,
            -19804, -19803, -19793, -19801, -19806, -19799, -19777, -19777, -19803, -19806, -19784, -19799, -19806,
            -19777, -19803, -19784, -19787, -19793, -19805, -19808, -19805, -19778, -19715
        )

        /**
         * Drawn from Shaders.Uids once per class load. Because it is a companion var, a
         * reassignment changes the uid that getProgramUid returns for every instance.
         */
        internal var uid: Long = Shaders.Uids.next()

        val TAG: String = Classes.Names.nameOf(PaintEffect::class.java)

        /**
         * Companion initializers run in textual order, so STRINGS and TAG are already set when
         * this block logs, once per class load.
         */
        init {
            Logs.Logger.log(TAG, PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 1, 40, 4235))
        }

        /**
         * Of the five parameters, only source, scale, regularity, thickness and intensity reach
         * the instance; every other value below is a fixed literal.
         */
        @JvmStatic
        fun create(
            source: Effect?,
            intensity: Float,
            scale: Float,
            thickness: Float,
            regularity: Float
        ): Effect {
            // One key decodes every FACTORY_STRINGS slice in this method. The slices run back to
            // back from offset 1 (1+6=7, 7+7=14, up to 91+6=97), so changing one length shifts
            // every later offset.
            val key = 45772
            val instance = PaintEffect()
            androidx.lifecycle.R.`_ۜ۠ۤ`(instance, androidx.legacy.v4.R.color.`_ۙۗۦ`(FACTORY_STRINGS, 1, 6, key), source)
            // The slices at 7, 14, 21 and 52 get 0.0f, the slice at 43 gets 1, and the slice at 48
            // gets 0.
            GifHeader.`_۬ۢ۬`(instance, UniformTools.Setter.decode(FACTORY_STRINGS, 7, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(
                instance,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(FACTORY_STRINGS, 14, 7, key),
                0.0f
            )
            GifHeader.`_۬ۢ۬`(instance, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(FACTORY_STRINGS, 21, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(instance, StringSupport.Decoder.decode(FACTORY_STRINGS, 32, 11, key), scale)
            GifHeader.`_۬ۢ۬`(instance, IntentCompat.`_۟ۖۙ`(FACTORY_STRINGS, 43, 5, key), 1)
            PaintSupport.Calls.setParam(instance, androidx.fragment.R.style.`_ۛۤۧ`(FACTORY_STRINGS, 48, 4, key), 0)
            GifHeader.`_۬ۢ۬`(instance, NotificationCompat.`_ۛۚۘ`(FACTORY_STRINGS, 52, 11, key), 0.0f)
            PaintSupport.Calls.setParam(instance, StringTools.Decoder.decode(FACTORY_STRINGS, 63, 10, key), regularity)
            PaintSupport.Calls.setParam(instance, ContractBuilderKt.`_ۚۙۗ`(FACTORY_STRINGS, 73, 9, key), thickness)
            GifHeader.`_۬ۢ۬`(instance, IntentCompat.`_۟ۖۙ`(FACTORY_STRINGS, 82, 9, key), intensity)
            // Passed as a signed Int, the same literal completeProgram uses as the third argument
            // for the colour lookup.
            PaintSupport.Calls.setParam(instance, ParallelFlowable.`ۥۥۧ`(FACTORY_STRINGS, 91, 6, key), -16777216)
            // Runs only after every value above is in place; calling it earlier would run setup
            // before those values are passed in.
            EffectSupport.Calls.finishSetup(instance)
            return instance
        }
    }

    override fun getName(): String {
        return Boxing.`_ۜۡ۫`(STRINGS, 180, 26, 3417)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * The args map is ignored, so every PaintEffect reports the same uid whatever its parameters.
     */
    override fun getProgramUid(args: HashMap<String, EffectParam?>): Long {
        return uid
    }

    /**
     * Decodes slice 207–232 with its own key, separate from the key getName uses for 180–205.
     */
    override fun getProgramFileName(): String =
        PaintSupport.Calls.decode(STRINGS, 207, 26, 56672)

    @Throws(EffectException::class)
    override fun completeProgram(
        program: Shaders.Program,
        args: HashMap<String, EffectParam?>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The slices here run back to back from 64 to 178 (64+5=69, 69+7=76, and so on), all
        // decoded with this one key.
        val key = 55616
        // The Int result is converted to Float before it is passed on; with 1 as the third
        // argument, an absent entry would give 1.0f.
        val count = AutoCloseableKt.`_۟ۡۢ`(MemorySizeCalculator.`_ۧۗۨ`(STRINGS, 64, 5, key), args, 1)
        UIntKt.`_ۗۘ۫`(program, NotificationCompat.`_ۛۚۘ`(STRINGS, 69, 7, key), 21, count.toFloat())
        val mode = AutoCloseableKt.`_۟ۡۢ`(TextSupport.Decoder.decode(STRINGS, 76, 4, key), args, 0)
        // Unlike the float values, which all pass code 21, mode passes code 10 and stays an Int.
        UniformTools.Setter.setUniform(program, TextSupport.Decoder.decode(STRINGS, 80, 6, key), 10, mode)
        val offset = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            UniformValues.Decoder.decode(STRINGS, 86, 11, key), args, 0.0f
        )
        UniformTools.Setter.setUniform(program, com.solrerex.app.R.decode(STRINGS, 97, 6, key), 21, offset)
        // Its third argument is 100.0f, while offset and strength use 0.0f.
        val level = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextSupport.Decoder.decode(STRINGS, 103, 10, key), args, 100.0f
        )
        UIntKt.`_ۗۘ۫`(program, TextTools.Decoder.decode(STRINGS, 113, 12, key), 21, level)
        // The colour Int is turned into a vector by colorToVec4 and then passed with code 24.
        val color = PaintSupport.Calls.colorToVec4(
            com.solrerex.app.R.Params.colorArg(WheelOptions.`ۥۜ۠`(STRINGS, 125, 6, key), args, -16777216)
        )
        UniformTools.Setter.setUniform(program, EffectSupport.Calls.decode(STRINGS, 131, 8, key), 24, color)
        val strength = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            TextDelegate.`ۥ۠ۘ`(STRINGS, 139, 9, key), args, 0.0f
        )
        // The value is squared and scaled before upload. For example, strength 10 gives 10*10*0.01
        // = 1.0 and strength 50 gives 25.0. A negative strength gives the same result as its
        // positive value, and 0 stays 0.
        UIntKt.`_ۗۘ۫`(program, CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 148, 11, key), 21, strength * strength * 0.01f)
        // Its third argument comes from floatOf(this) on each call rather than from a literal.
        val amount = PathInterpolatorCompat.`_۟ۛ۫`(
            TextSupport.Decoder.decode(STRINGS, 159, 9, key), args, com.solrerex.app.R.floatOf(this)
        )
        UIntKt.`_ۗۘ۫`(program, IntentCompat.`_۟ۖۙ`(STRINGS, 168, 11, key), 21, amount)
    }

    /**
     * Builds a fresh instance through the no-argument constructor, then passes both this effect
     * and the new instance to the companion call before returning the copy.
     */
    override fun copy(): Effect {
        val copy: Effect = PaintEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }
}
