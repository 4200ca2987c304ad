/*
 * Defines an effect filter whose two companion factories build an instance and bind a source,
 * translation, scale, intensity, dampening and power to named inputs, and whose completeProgram
 * reads values back from an argument map and writes them into a Settings.Program. Every input and
 * program name comes from a helper call that receives one of the two companion short arrays
 * together with a start, a length and a constant. Instances report themselves as
 * intensity-blendable and as supplying an inverse model transform. All instances share the
 * companion's uid as their program uid, whatever arguments they are given.
 */
package app.effect.transform

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.core.common.Settings
import app.bookmarks.BaseFilter
import app.core.effect.filters.ConstantParams
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.core.effect.filters.Vector4
import app.core.effect.filters.params.ParamBinding
import app.core.effect.filters.params.ParamConversion
import app.core.effect.filters.program.ProgramBinding
import app.core.effect.filters.support.LabelCodec
import app.core.effect.filters.support.NameCodec
import app.core.effect.filters.support.TextCodec
import app.core.effect.filters.util.KeyCodec
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

/**
 * Effect filter built on BaseFilter, overriding its naming, blending, copying and
 * program-completion hooks.
 */
class TransformFilter : BaseFilter()
{
    /**
     * The name is produced from STRING_DATA starting at 154 with length 13, the same length as the
     * program file name read at 168.
     */
    override fun getName(): String =
        IntentCompat.`_۟ۖۙ`(STRING_DATA, 154, 13, 38201)
    override fun getProgramFileName(): String =
        TextDelegate.`ۥ۠ۘ`(STRING_DATA, 168, 13, 22379)
    /**
     * Returning true marks this filter's output as one that can be blended by intensity.
     */
    override fun isIntensityBlendable(): Boolean =
        true

    /**
     * Returning true tells BaseFilter that this filter supplies an inverse model transform.
     */
    override fun supplyInverseModelTransform() = true


    companion object
    {
        // Encoded string data used by the filter's members
        private val STRING_DATA = shortArrayOf(3692, 3299, 3271, 3289, 3266, 3292, 3210, 3210, 3283, 3292, 3281,
            3267, 3267, 3230, 3290, 3281, 3270, 3281, 3230, 3268, 3295, 3299, 3268, 3266, 3289, 3294, 3287, 3224,
            3225, 7335, -27698, -27700, -27695, -27687, -27700, -27681, -27693, -27681, -27700, -27687, -27699,
            -27685, -27704, -27681, -27694, -27651, -27695, -27696, -27702, -27685, -27706, -27702, -27686, -27681,
            -27693, -27698, -27685, -27696, -27689, -27696, -27687, -27689, -27696, -27702, -27685, -27696, -27699,
            -27689, -27702, -27705, -27701, -27679, -27654, -27681, -27693, -27698, -27685, -27696, -27689, -27696,
            -27687, -27701, -27679, -27657, -27696, -27702, -27685, -27696, -27699, -27689, -27702, -27705, -27699,
            -27690, -27681, -27686, -27695, -27703, -27699, -27701, -27679, -27667, -27690, -27681, -27686, -27695,
            -27703, -27699, -27666, -27663, -27671, -27653, -27668, -27701, -27679, -27666, -27695, -27703, -27685,
            -27700, -27695, -27688, -27688, -27699, -27685, -27702, -27679, -27706, -27695, -27688, -27688, -27699,
            -27685, -27702, -27679, -27705, -27701, -27679, -27651, -27685, -27696, -27702, -27685, -27700, -27670,
            -27700, -27681, -27696, -27699, -27688, -27695, -27700, -27693, 6008, -27299, -27312, -27318, -27315,
            -27306, -27317, -27315, -27290, -27318, -27314, -27312, -27317, -27307, 3, 22287, 22274, 22296, 22303,
            22276, 22297, 22303, 22324, 22296, 22300, 22274, 22297, 22279, 8819, -25976, -25957, -25970, -25958)

        // Encoded string data used by the create methods
        private val CREATE_STRING_DATA = shortArrayOf(3170, 20568, 20548, 20574, 20569, 20552, 20558, 20550, 20548,
            20559, 20558, 20551, 20596, 20568, 20552, 20554, 20551, 20558, 20550, 20548, 20559, 20558, 20551, 20596,
            20563, 20550, 20548, 20559, 20558, 20551, 20596, 20562, 20548, 20557, 20557, 20568, 20558, 20575, 20596,
            20563, 20548, 20557, 20557, 20568, 20558, 20575, 20596, 20562, 20568, 20547, 20554, 20559, 20548, 20572,
            20568, 20546, 20549, 20575, 20558, 20549, 20568, 20546, 20575, 20562, 20559, 20554, 20550, 20571, 20558,
            20549, 20546, 20549, 20556, 20603, 20580, 20604, 20590, 20601, 498, 3222, 3210, 3216, 3223, 3206, 3200,
            3208, 3210, 3201, 3200, 3209, 3258, 3222, 3206, 3204, 3209, 3200, 3208, 3210, 3201, 3200, 3209, 3258,
            3229, 3208, 3210, 3201, 3200, 3209, 3258, 3228, 3210, 3203, 3203, 3222, 3200, 3217, 3258, 3229, 3210,
            3203, 3203, 3222, 3200, 3217, 3258, 3228, 3222, 3213, 3204, 3201, 3210, 3218, 3222, 3212, 3211, 3217,
            3200, 3211, 3222, 3212, 3217, 3228, 3201, 3204, 3208, 3221, 3200, 3211, 3212, 3211, 3202, 3253, 3242,
            3250, 3232, 3255)

        // This is a mutable var shared through the companion, so reassigning it changes the
        // program uid that every instance reports.
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = TransformFilter::class.java.simpleName

        // Sets ten inputs in a fixed order: source, scale, tx, ty, two zero constants, a bare zero
        // float, intensity, dampening and power. The start and length pairs passed with
        // CREATE_STRING_DATA run back to back with no gap or overlap: 79+6=85, 85+11=96, 96+7=103,
        // and so on up to 151+5=156.
        @JvmStatic
        fun create(source: EffectParams, tx: Float, ty: Float, scale: Float, intensity: Float,
            power: Float, dampening: Float) : EffectParams
        {
            val filter = TransformFilter()
            Engine.LoadStatus.`ۦۨۖ`(filter,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(CREATE_STRING_DATA, 79, 6, 3301), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                TransformCodec.Calls.decode(CREATE_STRING_DATA, 85, 11, 3301), ConstantParams(scale))
            Engine.LoadStatus.`ۦۨۖ`(filter,
                ParallelFlowable.`ۥۥۧ`(CREATE_STRING_DATA, 96, 7, 3301), ConstantParams(tx))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                PathInterpolatorCompat.`_ۤۜۜ`(CREATE_STRING_DATA, 103, 7, 3301), ConstantParams(ty))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                NameCodec.Calls.decode(CREATE_STRING_DATA, 110, 8, 3301), ConstantParams(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter,
                PathInterpolatorCompat.`_ۤۜۜ`(CREATE_STRING_DATA, 118, 8, 3301), ConstantParams(0.0f))
            // Unlike the inputs around it, this one receives a plain 0.0f instead of a
            // ConstantParams wrapper, and it goes through a different helper.
            GifHeader.`_۬ۢ۬`(filter, KeyCodec.Calls.decode(CREATE_STRING_DATA, 126, 7, 3301), 0.0f)
            Engine.LoadStatus.`ۦۨۖ`(filter,
                LabelCodec.Calls.decode(CREATE_STRING_DATA, 133, 9, 3301), ConstantParams(intensity))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                TextDelegate.`ۥ۠ۘ`(CREATE_STRING_DATA, 142, 9, 3301), ConstantParams(dampening))
            // Power is also passed as a raw float rather than being wrapped in ConstantParams.
            ParamBinding.Calls.setFloat(filter,
                androidx.legacy.v4.R.color.`_ۙۗۦ`(CREATE_STRING_DATA, 151, 5, 3301), power)
            // The built filter is returned as EffectParams, so callers see only the base type.
            return filter
        }

        // Binds the same ten inputs in the same order as the seven-argument overload, except that
        // dampening is fixed at zero. Its start and length pairs use the same length sequence but
        // start at 1 and end at 78 (1+6=7, 7+11=18, up to 73+5=78), and every call passes 20523
        // where the other overload passes 3301.
        @JvmStatic
        fun create(source: EffectParams, tx: Float, ty: Float, scale: Float, intensity: Float,
            power: Float) : EffectParams
        {
            val filter = TransformFilter()
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                DisplayImageOptions.`_ۨۡۨ`(CREATE_STRING_DATA, 1, 6, 20523), source)
            Engine.LoadStatus.`ۦۨۖ`(filter,
                DisplayImageOptions.`_ۨۡۨ`(CREATE_STRING_DATA, 7, 11, 20523), ConstantParams(scale))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                ParamConversion.Calls.decode(CREATE_STRING_DATA, 18, 7, 20523), ConstantParams(tx))
            Engine.LoadStatus.`ۦۨۖ`(filter,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(CREATE_STRING_DATA, 25, 7, 20523), ConstantParams(ty))
            Engine.LoadStatus.`ۦۨۖ`(filter,
                ContractBuilderKt.`_ۚۙۗ`(CREATE_STRING_DATA, 32, 8, 20523), ConstantParams(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(filter,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(CREATE_STRING_DATA, 40, 8, 20523), ConstantParams(0.0f))
            // This input gets a bare 0.0f through ParamBinding.Calls.setFloat, matching the
            // unwrapped zero in the other overload.
            ParamBinding.Calls.setFloat(filter,
                MemorySizeCalculator.`_ۧۗۨ`(CREATE_STRING_DATA, 48, 7, 20523), 0.0f)
            Engine.LoadStatus.`ۦۨۖ`(filter,
                ParamBinding.Calls.decode(CREATE_STRING_DATA, 55, 9, 20523), ConstantParams(intensity))
            // Without a dampening argument the input gets a zero constant
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter,
                androidx.lifecycle.R.`_۬ۦ۬`(CREATE_STRING_DATA, 64, 9, 20523), ConstantParams(0.0f))
            // Power is passed unwrapped here as well.
            GifHeader.`_۬ۢ۬`(filter, IntentCompat.`_۟ۖۙ`(CREATE_STRING_DATA, 73, 5, 20523), power)
            return filter
        }
    }


    /**
     * Returns a new instance after handing both this filter and the new one to
     * SafePublicationLazyImpl.Companion.`_ۢۗۗ`. Any state the copy carries over depends on that
     * call.
     */
    override fun copy(): EffectParams
    {
        val filter = TransformFilter()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, filter)
        return filter
    }

    /**
     * Ignores args and returns the shared companion uid, so two filters that differ only in their
     * arguments report the same uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>) =
        uid


    /**
     * Reads six values out of args, each with a fallback, and writes them into program. The name
     * ranges in STRING_DATA run back to back from 52 to 153 (52+9=61, 61+9=70, up to 136+17=153).
     */
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>,
        outWidth: Float, outHeight: Float, evalContext: ImageTransformTask)
    {
        // The first read falls back to the fixed value 50.0f, while the other reads take their
        // fallbacks from helper calls on this filter.
        val firstValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.lifecycle.R.`_۬ۦ۬`(STRING_DATA, 52, 9, 37822), args, 50.0f)
        val secondDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val secondValue = PathInterpolatorCompat.`_۟ۛ۫`(
            IntentCompat.`_۟ۖۙ`(STRING_DATA, 61, 9, 37822), args, secondDefault)
        // Both the first and second values are written with the argument 21. The array-valued
        // write at the end uses 33 instead.
        UIntKt.`_ۗۘ۫`(program, com.solrerex.app.R.decode(STRING_DATA, 70, 11, 37822), 21, firstValue)
        ProgramBinding.Calls.setFloat(program,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 81, 11, 37822), 21, secondValue)

        val thirdDefault = com.solrerex.app.R.filterValue(this)
        val thirdValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_DATA, 92, 7, 37822), args, thirdDefault)
        ProgramBinding.Calls.setFloat(program,
            androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 99, 9, 37822), 21, thirdValue)

        // The fourth read calls the same default helper as the second again instead of reusing
        // secondDefault.
        val fourthDefault = CursorWindowCompat.`ۥۤۛ`(this)
        val fourthValue = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRING_DATA, 108, 5, 37822), args, fourthDefault)
        ProgramBinding.Calls.setFloat(program,
            androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 113, 7, 37822), 21, fourthValue)

        // Both vector components fall back to 0.0f.
        val vectorX = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            ProgramBinding.Calls.decode(STRING_DATA, 120, 8, 37822), args, 0.0f)
        val vectorY = PathInterpolatorCompat.`_۟ۛ۫`(
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_DATA, 128, 8, 37822), args, 0.0f)
        // The last two components are fixed, so reads of 0.25 and -0.5 become the vector (0.25,
        // -0.5, 1.0, 0.0) before it is converted to a float array.
        val vector = ParamConversion.Calls.toFloatArray(
            ParallelFlowable.`_ۖۘۘ`(Vector4.Companion, vectorX, vectorY, 1.0f, 0.0f))
        // The whole four-element array is written under a single 17-long name, with 33 as the type
        // argument where the single floats use 21.
        UIntKt.`_ۗۘ۫`(program, TextCodec.Calls.decode(STRING_DATA, 136, 17, 37822), 33, vector)
    }
}
