/*
 * Defines an image filter that stores two effect-parameter inputs and a set of float settings,
 * then prepares a shader program from them. The companion's create builds an instance and stores
 * each value under a name decoded from FACTORY_STRINGS. Later, completeProgram reads settings back
 * from an argument map under names decoded from STRINGS, writes them to the program, and binds a
 * bitmap with a transform built from the bitmap and output aspect ratios. All instances share one
 * program uid from the companion, and every name apart from TAG is decoded at use with a
 * per-method key.
 */
package welsaren.effect

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Shaders
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.Symbols
import app.bookmarks.TextureMatrix
import wh.kz.zk.bc.i5.i2.Words
import welsaren.effect3.Params
import welsaren.program2.Names
import app.effect.transform.Bitmaps
import welsaren.effect5.Keys
import app.effects.glow.Labels
import app.effects.glow.Textures
import welsaren.program3.Uniforms

class BlendEffect : BaseFilter() {
    companion object Factory {
        // Encoded string data; each string is decoded at its use from an offset, a length and a key.
        private val STRINGS = shortArrayOf(9773, 494, 461, 449, 451, 462, 486, 459, 452, 452, 480, 462, 455, 460, 454,
                485, 494, 408, 408, 449, 462, 451, 465, 465, 396, 456, 451, 468, 451, 396, 470, 461, 497, 470, 464, 459,
                460, 453, 394, 395, 6515, 5360, 5362, 5359, 5351, 5362, 5345, 5357, 5345, 5362, 5351, 5363, 5349, 5366,
                5345, 5356, 5315, 5359, 5358, 5364, 5349, 5368, 5364, 5346, 5356, 5349, 5358, 5348, 5297, 5365, 5343, 5323,
                5346, 5345, 5363, 5349, 5346, 5356, 5349, 5358, 5348, 5298, 5365, 5343, 5323, 5362, 5349, 5356, 5346, 5356,
                5349, 5358, 5348, 5299, 5365, 5343, 5323, 5345, 5346, 5363, 5353, 5358, 5364, 5349, 5358, 5363, 5353, 5364,
                5369, 5365, 5343, 5321, 5358, 5364, 5349, 5358, 5363, 5353, 5364, 5369, 5362, 5345, 5348, 5353, 5365, 5363,
                5365, 5343, 5330, 5345, 5348, 5353, 5365, 5363, 5360, 5352, 5345, 5363, 5349, 5365, 5343, 5313, 5358, 5351,
                5356, 5349, 5363, 5359, 5365, 5362, 5347, 5349, 5298, 9474, 30850, 30849, 30861, 30863, 30850, 30897, 30858,
                30855, 30856, 30856, 30897, 30860, 30850, 30859, 30848, 30858, 30897, 30857, 30850, 1866, 12822, 12826,
                12824, 12823, 12828, 12827, 12816, 12842, 12823, 12825, 12816, 12827, 12817, 12842, 12825, 12826, 12822,
                12820, 12825, 12817, 12828, 12819, 12819, 3703, -272, -285, -266, -286)

        // Encoded parameter names used by create; decoded at use from an offset, a length and a key.
        private val FACTORY_STRINGS = shortArrayOf(8129, 4614, 4634, 4608, 4615, 4630, 4624, 4614, 4634, 4608, 4615, 4630,
                4624, 4679, 4636, 4635, 4609, 4624, 4635, 4614, 4636, 4609, 4620, 4631, 4633, 4624, 4635, 4625, 4676,
                4631, 4633, 4624, 4635, 4625, 4679, 4631, 4633, 4624, 4635, 4625, 4678, 4615, 4628, 4625, 4636, 4608,
                4614, 4613, 4637, 4628, 4614, 4624, 4632, 4634, 4625, 4624, 4633, 4650, 4621, 4632, 4634, 4625, 4624,
                4633, 4650, 4620, 4632, 4634, 4625, 4624, 4633, 4650, 4614, 4630, 4628, 4633, 4624, 4632, 4634, 4625,
                4624, 4633, 4650, 4628, 4635, 4626, 4633, 4624)

        /**
         * Assigned once when the companion is initialized, so every BlendEffect reports this same
         * value from getProgramUid. Because it is a mutable var, reassigning it changes the uid
         * for all instances at once.
         */
        internal var uid: Long = Shaders.Ids.nextUid()

        /**
         * Taken from the Java class by reflection, so it reads BlendEffect and needs no decoding.
         */
        val TAG: String = BlendEffect::class.java.simpleName

        /**
         * All slices use key 4725 and are read back to back, with each offset equal to the
         * previous offset plus its length (for example 14 + 9 = 23), covering offsets 1 through
         * 87. Values are not stored in parameter order: intensity is set before k1, k2 and k3. The
         * last four entries are fixed at 0, 0, 1 and 0 rather than taken from the caller.
         */
        @JvmStatic
        fun create(source: EffectParams, source2: EffectParams, k1: Float, k2: Float, k3: Float, intensity: Float, radius: Float, phase: Float): EffectParams {
            val key = 4725
            val blend = BlendEffect()
            // The two effect inputs are stored first, under the slices at offset 1 (length 6) and
            // offset 7 (length 7).
            androidx.lifecycle.R.`_ۜ۠ۤ`(blend, Shaders.Ids.decode(FACTORY_STRINGS, 1, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(blend, Labels.Codec.decode(FACTORY_STRINGS, 7, 7, key), source2)
            GifHeader.`_۬ۢ۬`(blend, UIntKt.`_ۨ۟۬`(FACTORY_STRINGS, 14, 9, key), intensity)
            Params.Values.setFloat(blend, Names.Codec.decode(FACTORY_STRINGS, 23, 6, key), k1)
            GifHeader.`_۬ۢ۬`(blend, Keys.Codec.decode(FACTORY_STRINGS, 29, 6, key), k2)
            Params.Values.setFloat(blend, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(FACTORY_STRINGS, 35, 6, key), k3)
            Params.Values.setFloat(blend, Textures.Binder.decode(FACTORY_STRINGS, 41, 6, key), radius)
            GifHeader.`_۬ۢ۬`(blend, CursorWindowCompat.`_ۗ۠ۨ`(FACTORY_STRINGS, 47, 5, key), phase)
            // This one nullable Float is reused for three of the four fixed entries below.
            val zero: Float? = 0.0f
            GifHeader.`_۬ۢ۬`(blend, Engine.LoadStatus.`_ۛ۠ۗ`(FACTORY_STRINGS, 52, 7, key), zero)
            Params.Values.setFloat(blend, Shaders.Ids.decode(FACTORY_STRINGS, 59, 7, key), zero)
            Params.Values.setFloat(blend, Symbols.Codec.decode(FACTORY_STRINGS, 66, 11, key), 1.0f)
            Params.Values.setFloat(blend, androidx.legacy.v4.R.color.`_ۙۗۦ`(FACTORY_STRINGS, 77, 11, key), zero)
            return blend
        }
    }

    override fun getName(): String {
        // Decodes 19 entries from offset 154 with its own key, apart from the slices that
        // completeProgram reads.
        return SimpleArrayMap.`ۥۥۗ`(STRINGS, 154, 19, 30958)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun getProgramFileName(): String? {
        // Decodes 23 entries from offset 174 with its own key.
        return Names.Codec.decode(STRINGS, 174, 23, 12917)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // Ignores args, so every argument set maps to the single shared companion uid.
        return uid
    }

    /**
     * All slices here use key 5248 and run back to back from offset 63 through 152. Each value
     * reads its argument name from one slice and writes under the name in the next; the first, for
     * example, reads offsets 63 to 68 and writes under 69 to 75. Missing arguments take the
     * default passed in each call: 1.0 for the first, 0.0 for most of the others.
     */
    override fun completeProgram(program: Shaders.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        val key = 5248
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 63, 6, key), args, 1.0f)
        UIntKt.`_ۗۘ۫`(program, Symbols.Codec.decode(STRINGS, 69, 7, key), 21, firstValue)

        val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(TextDelegate.`ۥ۠ۘ`(STRINGS, 76, 6, key), args, 0.0f)
        Uniforms.Setter.setFloat(program, PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 82, 6, key), 21, secondValue)

        val thirdValue = PathInterpolatorCompat.`_۟ۛ۫`(AutoCloseableKt.`_ۖ۟ۛ`(STRINGS, 88, 6, key), args, 0.0f)
        Uniforms.Setter.setFloat(program, Words.decode(STRINGS, 94, 6, key), 21, thirdValue)

        // This value falls back to the filter's own default when the argument is missing.
        val fallback = com.solrerex.app.R.defaultValue(this)
        val fourthValue = PathInterpolatorCompat.`_۟ۛ۫`(PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 100, 9, key), args, fallback)
        UIntKt.`_ۗۘ۫`(program, com.solrerex.app.R.decode(STRINGS, 109, 11, key), 21, fourthValue)

        val fifthValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 120, 6, key), args, 0.0f)
        Uniforms.Setter.setFloat(program, Uniforms.Setter.decode(STRINGS, 126, 8, key), 21, fifthValue)

        val sixthValue = PathInterpolatorCompat.`_۟ۛ۫`(Bitmaps.Sizes.decode(STRINGS, 134, 5, key), args, 0.0f)
        Uniforms.Setter.setFloat(program, Transforms.Ops.decode(STRINGS, 139, 7, key), 21, sixthValue)

        // Without a bitmap argument there is no texture to bind.
        val bitmap = DisplayImageOptions.`_ۗ۟ۡ`(Params.Values.decode(STRINGS, 146, 7, key), args, null) ?: return
        // The early return above happens only after all six values are written, so the scalar
        // settings still reach the program when no bitmap is given. Both ratios are width over
        // height: a 1920 by 1080 output gives about 1.778. Float division means a zero height
        // yields Infinity or NaN rather than an exception.
        val outAspect = outWidth / outHeight
        val bitmapWidth = androidx.fragment.R.style.`ۦۡۧ`(bitmap).toFloat()
        val bitmapHeight = Bitmaps.Sizes.heightOf(bitmap).toFloat()
        // For example, a 1000 by 500 bitmap gives 2.0. When this differs from outAspect, the
        // transform below receives both values to work with.
        val bitmapAspect = bitmapWidth / bitmapHeight
        // The matrix builder takes the bitmap aspect, the output aspect and the fixed values 0, 0,
        // 1 and 0. Its result is converted by Transforms.Ops.toTransform before the bitmap is
        // bound at index 1.
        Textures.Binder.bindTexture(program, 1, bitmap,
                Transforms.Ops.toTransform(androidx.viewpager.R.integer.`_ۧۘۛ`(TextureMatrix.Companion, bitmapAspect, outAspect,
                        0.0f, 0.0f, 1.0f, 0.0f)))
    }

    /**
     * Returns a new BlendEffect rather than this. The call below receives the original and the new
     * instance before the new one is returned.
     */
    override fun copy(): EffectParams {
        val copy = BlendEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }
}
