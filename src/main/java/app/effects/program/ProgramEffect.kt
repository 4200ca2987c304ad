/*
 * Defines a GPU image effect that records its own parameters and later turns them into two float
 * shader uniforms. The companion's `create` builds an instance, attaches the source effect under a
 * name read from `ENCODED_ARGS`, and writes intensity, scale and four zero-valued float
 * parameters. When the program is completed, `completeProgram` reads two floats from the argument
 * map, each with a default taken from this effect, and writes both as uniforms. Every parameter,
 * argument and uniform name is read back from one of the two companion arrays at the point of use.
 * All instances share the companion `uid`.
 */
package app.effects.program

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.engine.gpu.effects.ImageSourceTransform
import app.engine.gpu.effects.params.ParamNames
import app.engine.gpu.effects.params.ParamWriter
import app.engine.gpu.effects.support.TextCodec
import app.engine.gpu.effects.text.NameTable
import app.engine.gpu.effects.uniforms.UniformNames
import app.engine.gpu.effects.uniforms.UniformWriter
import app.util.Settings
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt

class ProgramEffect : GpuImageTransform() {
    override fun getName(): String = DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 91, 7, 45344)

    override fun getProgramFileName(): String =
        androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 99, 12, 57411)

    /**
     * The result comes from the companion `uid`, so every instance returns the same id whatever
     * the argument map holds.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    override fun isIntensityBlendable(): Boolean = true

    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageSourceTransform
    ) {
        // The default is fetched from this effect before the argument map is consulted and is
        // handed to the lookup together with the key.
        val firstDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val firstKey = NameTable.UniformDecoder.decode(ENCODED_STRINGS, 53, 9, 18906)
        val firstValue: Float = PathInterpolatorCompat.`_۟ۛ۫`(firstKey, args, firstDefault)
        val firstUniform = UniformNames.KeyDecoder.decode(ENCODED_STRINGS, 62, 11, 18906)
        // The constant 21 passed here is the same one passed when the second uniform is written
        // below.
        UIntKt.`_ۗۘ۫`(program, firstUniform, 21, firstValue)

        // The second default comes from the same call on this effect as the first.
        val secondDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val secondValue: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 73, 11, 18906), args, secondDefault
        )
        // Unlike the first uniform, this one goes through `UniformWriter.FloatUniform`, but with
        // the same constant 21 and a name read from the same array.
        UniformWriter.FloatUniform.write(
            program,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 84, 6, 18906),
            21,
            secondValue
        )
    }

    /**
     * A fresh instance is built and then handed to a helper together with this one. The copy
     * shares the companion `uid`, so its program id equals the original's.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    companion object {
        // Encoded string data, read back through the decoder helpers with a per-use key.
        private val ENCODED_STRINGS = shortArrayOf(
            7130, 21603, 21586, 21588, 21587, 21600, 21611, 21533, 21533, 21572, 21579,
            21574, 21588, 21588, 21513, 21581, 21574, 21585, 21574, 21513, 21587, 21576, 21620, 21587, 21589, 21582,
            21577, 21568, 21519, 21518, 2749, 18858, 18856, 18869, 18877, 18856, 18875, 18871, 18875, 18856, 18877,
            18857, 18879, 18860, 18875, 18870, 18841, 18869, 18868, 18862, 18879, 18850, 18862, 18867, 18868, 18862,
            18879, 18868, 18857, 18867, 18862, 18851, 18863, 18821, 18835, 18868, 18862, 18879, 18868, 18857, 18867,
            18862, 18851, 18856, 18875, 18868, 18878, 18869, 18871, 18821, 18857, 18879, 18879, 18878, 18863, 18821,
            18825, 18879, 18879, 18878, 6743, -20156, -20139, -20141, -20140, -20097, -20153, -20148, 1749, -8137,
            -8154, -8133, -8137, -8138, -8143, -8154, -8164, -8153, -8138, -8144, -8137, 2055, 31745, 31762, 31751,
            31763
        )

        /**
         * Only `create` reads this array, and each of its reads passes 21994.
         */
        private val ENCODED_ARGS = shortArrayOf(
            8167, 21913, 21893, 21919, 21912, 21897, 21903, 21891, 21892, 21918,
            21903, 21892, 21913, 21891, 21918, 21907, 21895, 21893, 21902, 21903, 21894, 21941, 21906, 21895, 21893,
            21902, 21903, 21894, 21941, 21907, 21895, 21893, 21902, 21903, 21894, 21941, 21913, 21897, 21899, 21894,
            21903, 21895, 21893, 21902, 21903, 21894, 21941, 21899, 21892, 21901, 21894, 21903, 21912, 21899, 21892,
            21902, 21893, 21895, 21941, 21913, 21903, 21903, 21902
        )

        /**
         * Assigned once, when the companion is first initialised, from `Settings.Uids.next()`.
         * Because it is an `internal var`, code in the same module can replace it, which changes
         * the id reported by every instance.
         */
        internal var uid: Long = Settings.Uids.next()

        /**
         * Holds the class's simple name.
         */
        val TAG: String = ProgramEffect::class.java.simpleName

        // count is not used by this effect.
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, scale: Float, count: Int): EffectParams {
            // The new effect is filled in order: the source, then intensity, then the remaining
            // float parameters.
            val effect = ProgramEffect()
            val sourceName = WheelOptions.`ۥۜ۠`(ENCODED_ARGS, 1, 6, 21994)
            // The source is stored under its own name even when the nullable `source` argument is
            // null.
            Engine.LoadStatus.`ۦۨۖ`(effect, sourceName, source)
            ParamWriter.FloatParam.write(effect, R.CharDecoder.decode(ENCODED_ARGS, 7, 9, 21994), intensity)
            // This single zero is written to four different parameters, so a caller changes only
            // intensity and scale.
            val zero = 0.0f
            ParamWriter.FloatParam.write(
                effect,
                androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_ARGS, 16, 7, 21994),
                zero
            )
            GifHeader.`_۬ۢ۬`(effect, ParamNames.NameDecoder.decode(ENCODED_ARGS, 23, 7, 21994), zero)
            // `scale` is the only caller value among the later writes and sits between two zero
            // writes.
            GifHeader.`_۬ۢ۬`(effect, R.CharDecoder.decode(ENCODED_ARGS, 30, 11, 21994), scale)
            GifHeader.`_۬ۢ۬`(effect, TextCodec.ShortDecoder.decode(ENCODED_ARGS, 41, 11, 21994), zero)
            GifHeader.`_۬ۢ۬`(
                effect,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_ARGS, 52, 11, 21994),
                zero
            )
            return effect
        }
    }
}
