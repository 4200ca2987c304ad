/*
 * Describes a GPU image transform that fills a shader program's uniforms from a map of argument
 * values, along with a factory that builds an instance with preset parameters. completeProgram
 * reads three ints and two floats from the args, falling back to fixed defaults. It then writes
 * five uniforms from them, turning one float into 100 minus itself first. Every parameter and
 * uniform name, the transform's name and its program file name are read back from the companion's
 * short arrays by offset, length and key. All instances share the companion's uid and arrays, and
 * copy carries parameters into a fresh instance.
 */
package welsaren.program3

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.drawerlayout.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import app.util.Settings
import pap.lib.core.Texts
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import pap.lib.image.effect.ParamReader
import pap.lib.image.effect.common.Names
import pap.lib.image.effect.params.Params
import pap.lib.image.effect.support.Labels
import pap.lib.image.effect.util.ColorSupport
import pap.lib.image.effect.util.StringPool
import pap.lib.image.effect.util.Strings

/**
 * Reports itself as intensity-blendable and as not needing a source bitmap, and its program id
 * does not vary with the args.
 */
class GradientFilter2 : GpuImageTransform() {
    /**
     * The name is read from STRINGS at offset 155, length 16, with key 34697, which differs from
     * the key used in completeProgram.
     */
    override fun getName(): String {
        return androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 155, 16, 34697)
    }

    /**
     * Makes a new instance and copies this one's parameters into it through Params.Copier, so the
     * copy starts with the same settings as a separate object.
     */
    override fun copy(): EffectParams {
        val copy = GradientFilter2()
        Params.Copier.copyParams(this, copy)
        return copy
    }

    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // One key serves every name read in this method, and the reads take back-to-back slices of
        // STRINGS from offset 61 through 153, so each offset, length and key must change together.
        val key = 55968
        // Each read falls back to its third argument when args lacks the name: -16777216 here, -1
        // for color2 and 1 for count.
        val color1 = ParamReader.readInt(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRINGS, 61, 6, key), args, -16777216)
        val color2 = ParamReader.readInt(R.string.`_۟ۥ۟`(STRINGS, 67, 6, key), args, -1)
        val count = ParamReader.readInt(Texts.decode(STRINGS, 73, 5, key), args, 1)
        // The default here is 0.0f, and the default for scale below is 256.0f.
        val offset = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(STRINGS, 78, 10, key), args, 0.0f)
        // With the default offset of 0 this yields 100, and an offset of 30 yields 70. An offset
        // above 100 yields a negative value, as nothing here clamps it.
        val remaining = 100.0f - offset
        val scale = PathInterpolatorCompat.`_۟ۛ۫`(
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRINGS, 88, 14, key), args, 256.0f)
        // The second argument is 10 for count, 24 for both colors and 21 for remaining and scale.
        // The count goes in as an int, while remaining and scale go in as floats.
        program.setUniform(StringPool.Reader.decode(STRINGS, 102, 7, key), 10, count)
        Uniforms.Setter.setFloats(program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 109, 8, key), 24,
            ColorSupport.Calls.toFloatArray(color1))
        program.setUniform(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRINGS, 117, 8, key), 24, GifHeader.`_ۛۜۘ`(color2))
        program.setUniform(DisplayImageOptions.`_ۨۡۨ`(STRINGS, 125, 13, key), 21, remaining)
        // This name comes through the same call and length as getName's, but from offset 138 and
        // under this method's key, so it is a different slice.
        program.setUniform(androidx.viewpager.R.integer.`_ۡ۬۟`(STRINGS, 138, 16, key), 21, scale)
    }

    /**
     * The file name comes from STRINGS at offset 172, length 23, under its own key of 684.
     */
    override fun getProgramFileName(): String {
        return Engine.LoadStatus.`_ۛ۠ۗ`(STRINGS, 172, 23, 684)
    }

    /**
     * Ignores args and returns the companion's uid, so every instance reports the same id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun requiresSourceBitmap(): Boolean {
        return false
    }

    companion object {
        // Encoded strings, each read back by offset, length and key.
        private val STRINGS = shortArrayOf(7376, 19404, 19445, 19432, 19445, 19444, 19445, 19443, 19412, 19445, 19443,
            19433, 19455, 19421, 19414, 19360, 19360, 19449, 19446, 19451, 19433, 19433, 19380, 19440, 19451, 19436,
            19451, 19380, 19438, 19445, 19401, 19438, 19432, 19443, 19444, 19453, 19378, 19379, 315, -9520, -9518,
            -9521, -9529, -9518, -9535, -9523, -9535, -9518, -9529, -9517, -9531, -9514, -9535, -9524, -9501, -9521,
            -9522, -9516, -9531, -9512, -9516, -9533, -9521, -9524, -9521, -9518, -9583, -9533, -9521, -9524, -9521,
            -9518, -9582, -9533, -9521, -9515, -9522, -9516, -9518, -9531, -9529, -9515, -9524, -9535, -9518, -9527,
            -9516, -9511, -9520, -9521, -9517, -9516, -9531, -9518, -9527, -9510, -9531, -9473, -9533, -9521, -9515,
            -9516, -9515, -9473, -9501, -9521, -9515, -9522, -9516, -9515, -9473, -9501, -9521, -9524, -9521, -9518,
            -9583, -9515, -9473, -9501, -9521, -9524, -9521, -9518, -9582, -9515, -9473, -9482, -9535, -9518, -9527,
            -9535, -9534, -9527, -9524, -9527, -9516, -9511, -9515, -9473, -9488, -9521, -9517, -9516, -9531, -9518,
            -9527, -9510, -9531, -9501, -9521, -9515, -9522, -9516, 318, -30721, -30746, -30725, -30746, -30745, -30746,
            -30752, -30762, -30745, -30746, -30752, -30726, -30740, -30762, -30738, -30747, 3001, 715, 713, 706, 713,
            734, 717, 728, 707, 734, 755, 730, 707, 734, 707, 706, 707, 709, 755, 706, 707, 709, 735, 713, 3626, 18179,
            18192, 18181, 18193)

        // Encoded parameter names used by create.
        private val FACTORY_STRINGS = shortArrayOf(4465, -31457, -31469, -31472, -31469, -31474, -31411, -31457, -31469,
            -31472, -31469, -31474, -31410, -31471, -31469, -31464, -31463, -31472, -31453, -31484, -31471, -31469,
            -31464, -31463, -31472, -31453, -31483, -31471, -31469, -31464, -31463, -31472, -31453, -31473, -31457,
            -31459, -31472, -31463, -31471, -31469, -31464, -31463, -31472, -31453, -31459, -31470, -31461, -31472,
            -31463, -31459, -31473, -31476, -31463, -31457, -31480, -31453, -31474, -31459, -31480, -31467, -31469,
            -31457, -31469, -31479, -31470, -31480, -31474, -31463, -31461, -31479, -31472, -31459, -31474, -31467,
            -31480, -31483, -31476, -31469, -31473, -31480, -31463, -31474, -31467, -31482, -31463, -31453, -31457,
            -31469, -31479, -31480)

        /**
         * Taken once from Settings.Ids.nextUid when the companion is initialized and shared by all
         * instances; being a var, it can be reassigned within the module.
         */
        internal var uid: Long = Settings.Ids.nextUid()

        val TAG: String = GradientFilter2::class.java.simpleName

        /**
         * Builds a fresh instance and sets ten parameters in order, with names read from
         * FACTORY_STRINGS under key 34172 in back-to-back slices starting at offset 1. Only
         * color1, color2, scale and count come from the caller, and the rest are fixed at 0, 0, 0,
         * 1, 50 and 256. For example, create(c1, c2, 2f, 3) stores 2f under the fifth name and 3
         * under the eighth.
         */
        fun create(color1: Int, color2: Int, scale: Float, count: Int): EffectParams {
            val key = 34172
            val filter = GradientFilter2()
            GifHeader.`_۬ۢ۬`(filter, GifHeader.`_۠ۜۡ`(FACTORY_STRINGS, 1, 6, key), color1)
            GifHeader.`_۬ۢ۬`(filter, GifHeader.`_۠ۜۡ`(FACTORY_STRINGS, 7, 6, key), color2)
            GifHeader.`_۬ۢ۬`(filter, GifHeader.`_۠ۜۡ`(FACTORY_STRINGS, 13, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Names.Table.decode(FACTORY_STRINGS, 20, 7, key), 0.0f)
            ColorSupport.Calls.setParam(filter, com.solrerex.app.R.Codec.decode(FACTORY_STRINGS, 27, 11, key), scale)
            ColorSupport.Calls.setParam(filter, SimpleArrayMap.`ۥۥۗ`(FACTORY_STRINGS, 38, 11, key), 0.0f)
            GifHeader.`_۬ۢ۬`(filter, Settings.Ids.decode(FACTORY_STRINGS, 49, 12, key), 1.0f)
            GifHeader.`_۬ۢ۬`(filter, Strings.Table.decode(FACTORY_STRINGS, 61, 5, key), count)
            GifHeader.`_۬ۢ۬`(filter, IntentCompat.`_۟ۖۙ`(FACTORY_STRINGS, 66, 10, key), 50.0f)
            GifHeader.`_۬ۢ۬`(filter, Labels.Table.decode(FACTORY_STRINGS, 76, 14, key), 256.0f)
            return filter
        }
    }
}
