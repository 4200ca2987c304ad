/*
 * A GPU image transform whose shader program is named by getProgramFileName. completeProgram reads
 * an amount and a count from the argument map and passes them to the program as uniforms. The
 * static create method builds a ready instance by setting an input filter and a fixed list of
 * parameters. Every parameter and uniform name is decoded at run time from the companion's short
 * arrays by offset, length and key. All instances share one program uid held in the companion
 * object.
 */
package app.effect.transform

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.lib.image.effect.EvalContext
import app.bookmarks.FilterException
import app.lib.image.effect.FilterParam
import app.bookmarks.GpuImageTransform
import app.lib.image.effect.ImageFilter
import app.lib.image.effect.core.EffectStrings
import app.lib.image.effect.core.ParamStrings
import app.lib.image.effect.render.RenderStrings
import app.lib.image.effect.support.LabelStrings
import app.lib.util.Settings
import app.lib.util.TextCodec
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable

class BlendFilter : GpuImageTransform() {

    /**
     * Returns a new instance carrying this filter's parameters through copyParamsTo, so editing
     * the copy's parameters goes through a separate object.
     */
    override fun copy(): ImageFilter {
        val copy: ImageFilter = BlendFilter()
        copyParamsTo(copy)
        return copy
    }

    /**
     * Always true for this filter.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, FilterParam>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // Example: an amount of 0.5 reaches the amount uniform below as 0.01 * 0.25 = 0.0025, and
        // an amount of 2 reaches it as 0.04.
        val amount = getFloatArg(EffectStrings.Decoder.decode(STRING_DATA, 55, 9, 13102), args, intensity)
        // The literal 3 is passed to getIntArg alongside args, just as intensity is passed to
        // getFloatArg above.
        val count = getIntArg(ParallelFlowable.`ۥۥۧ`(STRING_DATA, 64, 5, 13102), args, 3)
        // the shader gets the squared amount, scaled down to a hundredth
        program.setUniform(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 69, 11, 13102), 21, 0.01f * (amount * amount))
        program.setUniform(IntentCompat.`_۟ۖۙ`(STRING_DATA, 80, 7, 13102), 10, count)
    }

    override fun getProgramFileName(): String {
        return MemorySizeCalculator.`_ۧۗۨ`(STRING_DATA, 98, 14, 5814)
    }

    override fun getName(): String {
        return PathInterpolatorCompat.`_ۤۜۜ`(STRING_DATA, 88, 9, 36552)
    }

    /**
     * Ignores args and returns the shared companion uid, so every BlendFilter reports the same
     * program id whatever its arguments.
     */
    override fun getProgramUid(args: HashMap<String, FilterParam>): Long {
        return uid
    }

    companion object {
        /**
         * Each decode call in this class reads a slice of this array given by an offset and a
         * length, and also passes a key.
         */
        private val STRING_DATA = shortArrayOf(3446, -21928, -21900, -21913, -21897, -21895, -21904, -21934, -21927,
            -21969, -21969, -21898, -21895, -21900, -21914, -21914, -21957, -21889, -21900, -21917, -21900, -21957,
            -21919, -21894, -21946, -21919, -21913, -21892, -21893, -21902, -21955, -21956, 1317, 13150, 13148, 13121,
            13129, 13148, 13135, 13123, 13135, 13148, 13129, 13149, 13131, 13144, 13135, 13122, 13165, 13121, 13120,
            13146, 13131, 13142, 13146, 13127, 13120, 13146, 13131, 13120, 13149, 13127, 13146, 13143, 13133, 13121,
            13147, 13120, 13146, 13147, 13169, 13159, 13120, 13146, 13131, 13120, 13149, 13127, 13146, 13143, 13147,
            13169, 13165, 13121, 13147, 13120, 13146, 8173, -29019, -29015, -28998, -29014, -29020, -29011, -29033,
            -29009, -29020, 9694, 5842, 5855, 5829, 5826, 5849, 5828, 5826, 5865, 5851, 5847, 5828, 5844, 5850, 5843,
            772, -16422, -16439, -16420, -16440)

        /**
         * Holds the parameter names that create sets, read the same way as STRING_DATA, each with
         * the key 26563.
         */
        private val PARAM_STRINGS = shortArrayOf(2608, 26544, 26540, 26550, 26545, 26528, 26534, 26538, 26541, 26551,
            26534, 26541, 26544, 26538, 26551, 26554, 26542, 26540, 26535, 26534, 26543, 26524, 26555, 26542, 26540,
            26535, 26534, 26543, 26524, 26554, 26542, 26540, 26535, 26534, 26543, 26524, 26544, 26528, 26530, 26543,
            26534, 26542, 26540, 26535, 26534, 26543, 26524, 26530, 26541, 26532, 26543, 26534, 26549, 26538, 26534,
            26548, 26524, 26555, 26549, 26538, 26534, 26548, 26524, 26554, 26549, 26538, 26534, 26548, 26524, 26544,
            26528, 26530, 26543, 26534, 26549, 26538, 26534, 26548, 26524, 26530, 26541, 26532, 26543, 26534, 26528,
            26540, 26550, 26541, 26551)

        /**
         * Assigned once when the companion initialises and shared by all instances; because it is
         * a var, code in the same module can replace it.
         */
        internal var uid = Settings.newProgramUid()
        /**
         * Holds the simple class name of BlendFilter.
         */
        val TAG: String = BlendFilter::class.java.simpleName

        @JvmStatic
        fun create(source: ImageFilter, intensity: Float, scale: Float, count: Int): ImageFilter {
            val filter = BlendFilter()
            filter.setInputFilter(kotlin.`_ۨ۟۬`(PARAM_STRINGS, 1, 6, 26563), source)
            filter.setFloat(Settings.Codec.decode(PARAM_STRINGS, 7, 9, 26563), intensity)
            filter.setFloat(TransformStrings.Decoder.decode(PARAM_STRINGS, 16, 7, 26563), 0.0f)
            filter.setParam(ParamStrings.Decoder.decode(PARAM_STRINGS, 23, 7, 26563), 0.0f)
            filter.setParam(LabelStrings.Decoder.decode(PARAM_STRINGS, 30, 11, 26563), scale)
            filter.setFloat(TextCodec.decode(PARAM_STRINGS, 41, 11, 26563), 0.0f)
            filter.setFloat(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(PARAM_STRINGS, 52, 6, 26563), 0.0f)
            filter.setParam(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(PARAM_STRINGS, 58, 6, 26563), 0.0f)
            filter.setFloat(RenderStrings.Decoder.decode(PARAM_STRINGS, 64, 10, 26563), 1.0f)
            filter.setParam(CursorWindowCompat.`_ۗ۠ۨ`(PARAM_STRINGS, 74, 10, 26563), 0.0f)
            // Count is the only integer value that create sets.
            filter.setParam(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(PARAM_STRINGS, 84, 5, 26563), count)
            return filter
        }
    }

}
