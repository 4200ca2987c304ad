/*
 * Builds a GPU image effect. The factory fills a new instance with sixteen named parameters and
 * prepares it. Later, completeProgram reads arguments from the evaluation's map and writes them
 * into the shader program as uniforms. Every parameter key, uniform name, effect name and program
 * file name comes from a helper call that reads a slice of PARAM_STRINGS or PROGRAM_STRINGS, given
 * by an offset and a length. All instances share one program uid, which is fixed when the
 * companion object initialises.
 */
package welsaren.effect3

import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.GpuImageTransform
import welsaren.program3.ColorBlendFilter
import welsaren.core.image.effects.blend.ColorMatrixProgram
import welsaren.core.image.effects.color.ColorTable
import app.effects.glow.PapProgram
import welsaren.core.image.effects.util.codec.Decoder
import java.util.HashMap

class PaintEffect2 private constructor():
    GpuImageTransform(){

    companion object Factory{

        /**
         * Assigned once when the companion object initialises, so every instance reports the same
         * uid through getProgramUid.
         */
        internal var uid : Long = Settings.UidSource.nextUid()

        /**
         * Resolves to the simple class name, "PaintEffect2".
         */
        val TAG : String = PaintEffect2::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, tx : Float, ty : Float, scale : Float, count : Int, mode : Float, balance : Float) : EffectParams {
            val effect = PaintEffect2()
            // The key slices run back to back through PARAM_STRINGS. Each offset equals the
            // previous offset plus its length: 1+6=7, 7+9=16, and so on up to 116+10=126.
            effect.setParam(GifHeader.`_۠ۜۡ`(PARAM_STRINGS, 1, 6, 25451), source)
            effect.setParam(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(PARAM_STRINGS, 7, 9, 25451), 50.0f)
            effect.setParam(EffectSupport.Lookup.`_ۙۧۦ`(PARAM_STRINGS, 16, 7, 25451), balance)
            effect.setParam(ContractBuilderKt.`_ۚۙۗ`(PARAM_STRINGS, 23, 7, 25451), tx)
            effect.setParam(Engine.LoadStatus.`_ۛ۠ۗ`(PARAM_STRINGS, 30, 7, 25451), ty)
            effect.setParam(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(PARAM_STRINGS, 37, 11, 25451), scale)
            effect.setParam(ColorBlendFilter.Tables.`ۦ۬ۗ`(PARAM_STRINGS, 48, 11, 25451), 0.0f)
            effect.setParam(UIntKt.`_ۨ۟۬`(PARAM_STRINGS, 59, 6, 25451), 0.0f)
            effect.setParam(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(PARAM_STRINGS, 65, 6, 25451), 0.0f)
            effect.setParam(WheelOptions.`ۥۜ۠`(PARAM_STRINGS, 71, 10, 25451), 1.0f)
            effect.setParam(androidx.fragment.R.style.`_ۛۤۧ`(PARAM_STRINGS, 81, 10, 25451), 0.0f)
            effect.setParam(CursorWindowCompat.`_ۗ۠ۨ`(PARAM_STRINGS, 91, 4, 25451), mode)
            effect.setParam(DisplayImageOptions.`_ۨۡۨ`(PARAM_STRINGS, 95, 11, 25451), 0.0f)
            effect.setParam(DisplayImageOptions.`_ۨۡۨ`(PARAM_STRINGS, 106, 5, 25451), count)
            // These two values are Double literals, not Float like the other fixed values, so they
            // are stored as doubles.
            effect.setParam(com.bumptech.glide.R.style.`_ۢۧۧ`(PARAM_STRINGS, 111, 5, 25451), 50.0)
            effect.setParam(NotificationCompat.`_ۛۚۘ`(PARAM_STRINGS, 116, 10, 25451), 100.0)
            // Runs after all sixteen setParam calls, so prepare sees the complete parameter set
            // before the effect is returned.
            effect.prepare()
            return effect
        }

        /**
         * The slices read by completeProgram run contiguously from offset 60 to 169. getName and
         * getProgramFileName each read 23 entries, starting at 170 and 194.
         */
        private val PROGRAM_STRINGS: ShortArray = shortArrayOf(
            7856, -29898, -29932, -29922, -29924, -29901, -29949, -29932, -29936,
            -29926, -29917, -29898, -29901, -29886, -29877, -29877, -29934, -29923, -29936, -29950, -29950, -29857,
            -29925, -29936, -29945, -29936, -29857, -29947, -29922, -29918, -29947, -29949, -29928, -29921, -29930,
            -29863, -29864, 9228, 223, 221, 192, 200, 221, 206, 194, 206, 221, 200, 220, 202, 217, 206, 195, 236, 192,
            193, 219, 202, 215, 219, 194, 192, 203, 202, 218, 240, 226, 192, 203, 202, 204, 192, 218, 193, 219, 218,
            240, 236, 192, 218, 193, 219, 198, 193, 219, 202, 193, 220, 198, 219, 214, 218, 240, 230, 193, 219, 202,
            193, 220, 198, 219, 214, 221, 202, 200, 218, 195, 206, 221, 198, 219, 214, 218, 240, 253, 202, 200, 218,
            195, 206, 221, 198, 219, 214, 255, 224, 248, 234, 253, 218, 240, 255, 192, 216, 202, 221, 221, 206, 193,
            203, 192, 194, 240, 220, 202, 202, 203, 218, 240, 252, 202, 202, 203, 205, 206, 195, 206, 193, 204, 202,
            218, 240, 237, 206, 195, 206, 193, 204, 202, 9617, -27830, -27839, -27836, -27815, -27826, -27835, -27790,
            -27825, -27809, -27838, -27834, -27832, -27837, -27790, -27830, -27832, -27838, -27840, -27790, -27809,
            -27830, -27825, -27874, 8218, -98, -107, -112, -115, -102, -111, -90, -101, -117, -106, -110, -100, -105,
            -90, -98, -100, -106, -108, -90, -117, -98, -101, -54, 5012, 26352, 26339, 26358, 26338
        )

        /**
         * Read only by create, in contiguous slices from offset 1.
         */
        private val PARAM_STRINGS: ShortArray = shortArrayOf(
            2117, 25368, 25348, 25374, 25369,
            25352, 25358, 25346, 25349, 25375, 25358, 25349, 25368, 25346,
            25375, 25362, 25353, 25354, 25351, 25354, 25349, 25352, 25358,
            25350, 25348, 25359, 25358, 25351, 25396, 25363, 25350, 25348,
            25359, 25358, 25351, 25396, 25362, 25350, 25348, 25359, 25358,
            25351, 25396, 25368, 25352, 25354, 25351, 25358, 25350, 25348,
            25359, 25358, 25351, 25396, 25354, 25349, 25356, 25351, 25358,
            25373, 25346, 25358, 25372, 25396, 25363, 25373, 25346, 25358,
            25372, 25396, 25362, 25373, 25346, 25358, 25372, 25396, 25368,
            25352, 25354, 25351, 25358, 25373, 25346, 25358, 25372, 25396,
            25354, 25349, 25356, 25351, 25358, 25350, 25348, 25359, 25358,
            25369, 25354, 25349, 25359, 25348, 25350, 25396, 25368, 25358,
            25358, 25359, 25352, 25348, 25374, 25349, 25375, 25403, 25380,
            25404, 25390, 25401, 25369, 25358, 25356, 25374, 25351, 25354,
            25369, 25346, 25375, 25362
        )
    }

    override fun getName(): String {
        // Decodes its name on every call with a fixed slice and the number 37677. Nothing is
        // cached.
        return ColorTable.Entries.`_ۢۖۗ`(PROGRAM_STRINGS, 170, 23, 37677)
    }

    override fun getProgramFileName(): String {
        return androidx.fragment.R.style.`_ۛۤۧ`(PROGRAM_STRINGS, 194, 23, 65529)
    }

    /**
     * Builds a fresh instance through the private constructor and hands it the current parameters.
     * prepare is not called here, unlike in create.
     */
    override fun copy(): EffectParams {
        val copy = PaintEffect2()
        copyParamsTo(copy)
        return copy
    }

    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // This is the only float argument whose last argument is 10.0f. The remaining float reads
        // pass 0.0f.
        val firstValue = getFloatArg(CursorWindowCompat.`_ۗ۠ۨ`(PROGRAM_STRINGS, 60, 4, 175), args, 10.0f)
        program.setUniform(ColorTable.Entries.`_ۢۖۗ`(PROGRAM_STRINGS, 64, 6, 175), 21, firstValue)

        // This count is read with getIntArg and set with 10 as the second setUniform argument.
        // Every float uniform here is set with 21 instead.
        val count = getIntArg(Boxing.`_ۜۡ۫`(PROGRAM_STRINGS, 70, 5, 175), args, 1)
        program.setUniform(PapProgram.Symbols.`_۟ۘۛ`(PROGRAM_STRINGS, 75, 7, 175), 10, count)

        val secondValue = getFloatArg(androidx.fragment.R.style.`_ۛۤۧ`(PROGRAM_STRINGS, 82, 9, 175), args, 0.0f)
        program.setUniform(Decoder.`_ۢۛۛ`(PROGRAM_STRINGS, 91, 11, 175), 21, secondValue)

        val thirdValue = getFloatArg(ColorMatrixProgram.Keys.`_۬۬ۛ`(PROGRAM_STRINGS, 102, 10, 175), args, 0.0f)
        program.setUniform(EffectSupport.Lookup.`_ۙۧۦ`(PROGRAM_STRINGS, 112, 12, 175), 21, thirdValue)

        val fourthValue = getFloatArg(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(PROGRAM_STRINGS, 124, 5, 175), args, 0.0f)
        program.setUniform(WheelOptions.`ۥۜ۠`(PROGRAM_STRINGS, 129, 7, 175), 21, fourthValue)

        val fifthValue = getFloatArg(R.lookup.`ۦۘۙ`(PROGRAM_STRINGS, 136, 11, 175), args, 0.0f)
        program.setUniform(CursorWindowCompat.`_ۗ۠ۨ`(PROGRAM_STRINGS, 147, 6, 175), 21, fifthValue)

        val level = getFloatArg(PapProgram.Symbols.`_۟ۘۛ`(PROGRAM_STRINGS, 153, 7, 175), args, 0.0f)
        // Signed level mapped to an exponential factor: 2^(sign * 0.1 * |level|^1.2)
        val direction = if (level >= 0) 1.0f else -1.0f
        // Worked values: level 10 gives 10^1.2 ≈ 15.85 and exponent ≈ 1.585, so factor ≈ 3.0.
        // Level −10 gives factor ≈ 0.33. Level 0 gives exponent 0 and factor 1. Equal and opposite
        // levels therefore produce reciprocal factors.
        val step = direction * 0.1
        val exponent = Math.pow(Math.abs(level).toDouble(), 1.2) * step
        // Math.pow works in double precision, and the result is narrowed to Float only here, just
        // before it is uploaded.
        val factor = Math.pow(2.0, exponent).toFloat()
        program.setUniform(androidx.legacy.v4.R.color.`_ۙۗۦ`(PROGRAM_STRINGS, 160, 9, 175), 21, factor)
    }

    /**
     * Returns true unconditionally for every instance.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Ignores args entirely, so the returned uid never varies with the argument values.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Returns false unconditionally, whatever the parameters are.
     */
    override fun mirrorTexture(): Boolean {
        return false
    }
}
