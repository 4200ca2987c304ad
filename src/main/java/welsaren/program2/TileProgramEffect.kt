/*
 * Supplies a GPU image transform that reports a tile size of 256 and, on each run, fills a shader
 * program from a map of named arguments. completeProgram reads every value from args with a
 * fallback default. It derives aspect ratios and two Matrix4f values from some of those values and
 * hands everything to program. Optional image arguments become textures in slots 1 and 2, or a
 * zeroed 3x3 array when absent. The companion's create builds a fresh instance and seeds its named
 * inputs from a source and five numbers. Every name used comes from the companion's two short
 * arrays by offset, length and key, and all instances report one shared program uid.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.Settings
import app.bookmarks.GpuImageTransform
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.bookmarks.EffectParams
import app.bookmarks.ConstantInput
import app.bookmarks.FilterException
import app.bookmarks.DigestValue
import app.filter.PatternEffect
import welsaren.effect3.PatternGenerator
import app.bookmarks.BaseFilter
import app.effect.transform.TransformEffect3
import welsaren.effect5.IntensityFilter
import app.effects.glow.GlowEffect
import welsaren.program3.ColorBlendFilter
import welsaren.program3.ColorMatrixProgram
import app.bookmarks.ProgramEvaluator

/**
 * Holds no per-instance fields: per-run input arrives through args in completeProgram, and the
 * only shared state is the companion's uid.
 */
class TileProgramEffect : GpuImageTransform() {
    override fun getName(): String {
        // Read from ENCODED_STRINGS at offset 546 with length 29, under a key of its own rather
        // than the one completeProgram uses.
        return TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 546, 29, 31392)
    }

    override fun getTileSize(): Int {
        return 256
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun getProgramFileName(): String? {
        // Taken from the 29-entry span at offset 576, which lies just past the name's span (546 +
        // 29 = 575), under a third, different key.
        return TransformEffect3.Calls.decode(ENCODED_STRINGS, 576, 29, 44942)
    }

    override fun getProgramUid(
        args: java.util.HashMap<String, app.bookmarks.DigestValue>
    ): Long {
        // Ignores args entirely, so every instance and every argument set report the companion's
        // single uid; reassigning uid changes what all of them return at once.
        return uid
    }

    override fun supplyInverseModelTransform(): Boolean {
        // Returns true unconditionally; completeProgram computes an inverse model matrix on every
        // run but sends it only when its check on this passes.
        return true
    }

    /**
     * Each value is looked up in args by a name from ENCODED_STRINGS, with a default used when it
     * is absent. The value is then passed to program with its own name and a numeric code: 21 for
     * single values, 24 for the three colors, 33 for the 3x3 fallbacks and 34 for matrices.
     * outWidth and outHeight only enter as their ratio, so a zero outHeight yields Infinity or NaN
     * rather than an exception.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: java.util.HashMap<String, app.bookmarks.DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // key for the entries of ENCODED_STRINGS read here
        val key = 11230

        // The spans read in this method are contiguous, each starting where the previous ended,
        // from offset 62 up to 545. Here the name sits at 71 and the args key at 62. When args
        // lacks the key, the fallback is whatever CursorWindowCompat.`ۥۤۛ` returns for this.
        UIntKt.`_ۗۘ۫`(
            program,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 71, 11, key),
            21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                TransformEffect3.Calls.decode(ENCODED_STRINGS, 62, 9, key),
                args,
                CursorWindowCompat.`ۥۤۛ`(this)
            )
        )
        // Same pattern as the call above, but the fallback is 0 when args has no entry under the
        // key at offset 82.
        ColorBlendFilter.Calls.setUniform(
            program,
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 94, 13, key),
            21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                com.solrerex.app.R.decode(ENCODED_STRINGS, 82, 12, key),
                args,
                0.0f
            )
        )

        // The default is null, so the else branch runs whenever args holds no image under this
        // key.
        val bitmap = TextDelegate.`ۥۦۗ`(
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 107, 7, key),
            args,
            null
        )
        // Only this branch produces a texture; the two paths send under different names, so
        // program gets exactly one of the two entries per run.
        if (bitmap != null) {
            // The first value is converted to Float before dividing, so the result is not
            // truncated; for example 1024 and 512 give 2.0. That ratio is passed alongside
            // outWidth / outHeight, with the four trailing constants 0, 0, 1, 0 fixed.
            val aspect = androidx.fragment.R.style.`ۦۡۧ`(bitmap).toFloat() /
                androidx.legacy.v4.R.color.`_ۘۢ۟`(bitmap)
            // The first image goes to slot 1 and the second to slot 2, so both images can be bound
            // in the same run.
            GlowEffect.Calls.setTexture(
                program,
                1,
                bitmap,
                HueSaturationFilter.Calls.textureTransform(
                    androidx.viewpager.R.integer.`_ۧۘۛ`(
                        BaseFilter.Companion,
                        aspect,
                        outWidth / outHeight,
                        0.0f,
                        0.0f,
                        1.0f,
                        0.0f
                    )
                )
            )
        } else {
            // no bitmap: an all-zero 3x3 matrix is sent instead
            UIntKt.`_ۗۘ۫`(
                program,
                CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 114, 15, key),
                33,
                FloatArray(9)
            )
        }

        // Handled the same way as the first image, except that the divisor for its ratio comes
        // through TransformEffect3.Calls.heightOf rather than the call used above.
        val secondBitmap = TextDelegate.`ۥۦۗ`(
            PatternEffect.Calls.decode(ENCODED_STRINGS, 129, 7, key),
            args,
            null
        )
        if (secondBitmap != null) {
            val aspect = androidx.fragment.R.style.`ۦۡۧ`(secondBitmap).toFloat() /
                TransformEffect3.Calls.heightOf(secondBitmap)
            GlowEffect.Calls.setTexture(
                program,
                2,
                secondBitmap,
                HueSaturationFilter.Calls.textureTransform(
                    androidx.viewpager.R.integer.`_ۧۘۛ`(
                        BaseFilter.Companion,
                        aspect,
                        outWidth / outHeight,
                        0.0f,
                        0.0f,
                        1.0f,
                        0.0f
                    )
                )
            )
        } else {
            // Fallback for the second image, sent under its own name at offset 136, so a missing
            // second image does not touch the first image's entry.
            UIntKt.`_ۗۘ۫`(
                program,
                Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 136, 15, key),
                33,
                FloatArray(9)
            )
        }

        // offsetX, offsetY, modelYaw and modelPitch default to 0 and distance defaults to 1. With
        // no arguments, the model-matrix call therefore receives (0, 0, -1) and zero angles.
        val offsetX = PathInterpolatorCompat.`_۟ۛ۫`(
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 151, 7, key),
            args,
            0.0f
        )
        val offsetY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 158, 7, key),
            args,
            0.0f
        )
        val modelYaw = PathInterpolatorCompat.`_۟ۛ۫`(
            WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 165, 10, key),
            args,
            0.0f
        )
        val modelPitch = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 175, 10, key),
            args,
            0.0f
        )
        val distance = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 185, 11, key),
            args,
            1.0f
        )
        // read, but the value is not used
        PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 196, 11, key),
            args,
            0.0f
        )

        val modelMatrix = Matrix4f()
        // distance is negated before the call; for example, distance 3 arrives as -3 in the third
        // position.
        androidx.viewpager.R.integer.`_۠ۛۙ`(modelMatrix, offsetX, offsetY, -distance)
        // Yaw is scaled by 60 and paired with (0, 1, 0); for example, 0.5 becomes 30.
        NotificationCompat.`_۬ۨۚ`(modelMatrix, modelYaw * 60.0f, 0.0f, 1.0f, 0.0f)
        // Pitch is both scaled and negated, so 0.5 becomes -30, paired with (1, 0, 0). This call
        // runs after the yaw call on the same matrix.
        NotificationCompat.`_۬ۨۚ`(modelMatrix, -modelPitch * 60.0f, 1.0f, 0.0f, 0.0f)
        // The inverse is built as a separate Matrix4f instance, so the next call works on that
        // instance while modelMatrix is still sent as it stands.
        val inverseModelMatrix = Matrix4f(FingerprintManagerCompat.AuthenticationCallback.`_ۤۨۧ`(modelMatrix))
        IntensityFilter.Calls.invert(inverseModelMatrix)
        // modelMatrix is sent on every run; only the inverse below depends on the check on this.
        UIntKt.`_ۗۘ۫`(
            program,
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 207, 18, key),
            34,
            PathInterpolatorCompat.`ۥ۠ۘ`(modelMatrix)
        )
        // When this check is false, this method sends no inverse matrix to program.
        if (TextDelegate.`ۦۛ۠`(this)) {
            UIntKt.`_ۗۘ۫`(
                program,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 520, 25, key),
                34,
                PathInterpolatorCompat.`ۥ۠ۘ`(inverseModelMatrix)
            )
        }

        // Here the name comes from offset 230, while the args key is the span just before it at
        // 225; the default is 10.
        ColorBlendFilter.Calls.setUniform(
            program,
            FileUtils.decode(ENCODED_STRINGS, 230, 7, key),
            21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 225, 5, key),
                args,
                10.0f
            )
        )
        // Read into a local and then sent in a separate step, with the same default of 10 as the
        // value above.
        val secondValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 237, 9, key),
            args,
            10.0f
        )
        UIntKt.`_ۗۘ۫`(
            program,
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 246, 11, key),
            21,
            secondValue
        )
        // Defaults to 0 when args lacks it.
        val thirdValue = PathInterpolatorCompat.`_۟ۛ۫`(
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 257, 7, key),
            args,
            0.0f
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            ColorMatrixProgram.Calls.decode(ENCODED_STRINGS, 264, 9, key),
            21,
            thirdValue
        )
        // depth is used twice: it is sent under its own name, and it is the third value in the
        // view-matrix call below. Its default of 10 therefore also feeds that call.
        val depth = PathInterpolatorCompat.`_۟ۛ۫`(
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 273, 21, key),
            args,
            10.0f
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            IntensityFilter.Calls.decode(ENCODED_STRINGS, 294, 12, key),
            21,
            depth
        )

        // viewPitch and viewYaw are scaled by 180 / pi rather than by 60 as the model angles are;
        // for example, pi / 2 becomes 90.
        val viewPitch = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            ColorMatrixProgram.Calls.decode(ENCODED_STRINGS, 306, 20, key),
            args,
            0.0f
        )
        val viewYaw = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            FileUtils.decode(ENCODED_STRINGS, 326, 20, key),
            args,
            0.0f
        )
        val pi = Math.PI.toFloat()
        // radians to degrees
        val viewMatrix = Matrix4f()
        // Unlike the model matrix, both angle calls come before the depth call here, and the pitch
        // is not negated.
        NotificationCompat.`_۬ۨۚ`(viewMatrix, viewYaw * 180.0f / pi, 0.0f, 1.0f, 0.0f)
        NotificationCompat.`_۬ۨۚ`(viewMatrix, viewPitch * 180.0f / pi, 1.0f, 0.0f, 0.0f)
        ColorMatrixProgram.Calls.translate(viewMatrix, 0.0f, 0.0f, depth)
        UIntKt.`_ۗۘ۫`(
            program,
            UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 346, 22, key),
            34,
            PathInterpolatorCompat.`ۥ۠ۘ`(viewMatrix)
        )

        // Colors default to -1, which as an Int has every bit set. The first color is converted
        // with PatternGenerator.Calls.toFloatArray, while the second and third go through
        // GifHeader.`_ۛۜۘ`.
        val firstColor = PatternGenerator.Calls.toFloatArray(
            AutoCloseableKt.`_۟ۡۢ`(ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 368, 6, key), args, -1)
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            com.solrerex.app.R.decode(ENCODED_STRINGS, 374, 8, key),
            24,
            firstColor
        )
        // Same default of -1 as the first color but a different conversion call; the result is
        // still sent with code 24.
        val secondColor = GifHeader.`_ۛۜۘ`(
            AutoCloseableKt.`_۟ۡۢ`(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 382, 6, key), args, -1)
        )
        UIntKt.`_ۗۘ۫`(
            program,
            IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 388, 8, key),
            24,
            secondColor
        )
        val thirdColor = GifHeader.`_ۛۜۘ`(
            AutoCloseableKt.`_۟ۡۢ`(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 396, 6, key), args, -1)
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            com.solrerex.app.R.decode(ENCODED_STRINGS, 402, 8, key),
            24,
            thirdColor
        )

        // The only integer argument, with a default of 1; it is sent with the same code 21 as the
        // float values.
        val intValue = com.solrerex.app.R.Calls.getInt(
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 410, 4, key),
            args,
            1
        )
        UIntKt.`_ۗۘ۫`(
            program,
            UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 414, 6, key),
            21,
            intValue
        )
        // Defaults to 0, like most of the remaining scalars.
        val fourthValue = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 420, 5, key),
            args,
            0.0f
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 425, 7, key),
            21,
            fourthValue
        )
        val fifthValue = PathInterpolatorCompat.`_۟ۛ۫`(
            R.`_۬ۦ۬`(ENCODED_STRINGS, 432, 8, key),
            args,
            0.0f
        )
        UIntKt.`_ۗۘ۫`(
            program,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 440, 10, key),
            21,
            fifthValue
        )
        // Defaults to 100, the largest default in this method.
        val sixthValue = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 450, 18, key),
            args,
            100.0f
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 468, 19, key),
            21,
            sixthValue
        )
        // After this read, every span of ENCODED_STRINGS from 62 to 545 has been used exactly
        // once, including the one whose value is discarded.
        val seventhValue = PathInterpolatorCompat.`_۟ۛ۫`(
            UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 487, 16, key),
            args,
            0.0f
        )
        ColorBlendFilter.Calls.setUniform(
            program,
            PaletteFilter.Calls.decode(ENCODED_STRINGS, 503, 17, key),
            21,
            seventhValue
        )
    }

    /**
     * Calls `_ۢۗۗ` with this and the new instance, then returns the new instance, so the result is
     * never null despite the nullable type.
     */
    override fun copy(): EffectParams? {
        val duplicate: EffectParams = TileProgramEffect()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, duplicate)
        return duplicate
    }

    companion object {
        // encoded string table; entries are decoded by offset, length and key
        private val ENCODED_STRINGS = shortArrayOf(3384, 31527, 31498, 31494, 31496, 31495, 31515, 31522, 31502, 31519, 31551,
            31494, 31511, 31498, 31491, 31516, 31573, 31573, 31500, 31491, 31502, 31516, 31516, 31553, 31493, 31502,
            31513, 31502, 31553, 31515, 31488, 31548, 31515, 31517, 31494, 31489, 31496, 31559, 31558, 5589, 11182,
            11180, 11185, 11193, 11180, 11199, 11187, 11199, 11180, 11193, 11181, 11195, 11176, 11199, 11186, 11165,
            11185, 11184, 11178, 11195, 11174, 11178, 11191, 11184, 11178, 11195, 11184, 11181, 11191, 11178, 11175,
            11179, 11137, 11159, 11184, 11178, 11195, 11184, 11181, 11191, 11178, 11175, 11197, 11185, 11186, 11185,
            11180, 11137, 11181, 11197, 11190, 11195, 11187, 11195, 11179, 11137, 11165, 11185, 11186, 11185, 11180,
            11149, 11197, 11190, 11195, 11187, 11195, 11181, 11185, 11179, 11180, 11197, 11195, 11244, 11179, 11137,
            11146, 11195, 11174, 11247, 11146, 11180, 11199, 11184, 11181, 11192, 11185, 11180, 11187, 11181, 11185,
            11179, 11180, 11197, 11195, 11245, 11179, 11137, 11146, 11195, 11174, 11244, 11146, 11180, 11199, 11184,
            11181, 11192, 11185, 11180, 11187, 11187, 11185, 11194, 11195, 11186, 11137, 11174, 11187, 11185, 11194,
            11195, 11186, 11137, 11175, 11180, 11185, 11178, 11199, 11178, 11191, 11185, 11184, 11137, 11174, 11180,
            11185, 11178, 11199, 11178, 11191, 11185, 11184, 11137, 11175, 11187, 11185, 11194, 11195, 11186, 11137,
            11181, 11197, 11199, 11186, 11195, 11187, 11185, 11194, 11195, 11186, 11137, 11199, 11184, 11193, 11186,
            11195, 11179, 11137, 11155, 11185, 11194, 11195, 11186, 11245, 11162, 11146, 11180, 11199, 11184, 11181,
            11192, 11185, 11180, 11187, 11197, 11185, 11179, 11184, 11178, 11179, 11137, 11165, 11185, 11179, 11184,
            11178, 11178, 11190, 11191, 11197, 11189, 11184, 11195, 11181, 11181, 11179, 11137, 11146, 11190, 11191,
            11197, 11189, 11184, 11195, 11181, 11181, 11181, 11190, 11199, 11194, 11185, 11177, 11181, 11179, 11137,
            11149, 11190, 11199, 11194, 11185, 11177, 11181, 11186, 11191, 11193, 11190, 11178, 11137, 11181, 11185,
            11179, 11180, 11197, 11195, 11137, 11194, 11191, 11181, 11178, 11199, 11184, 11197, 11195, 11179, 11137,
            11154, 11149, 11162, 11191, 11181, 11178, 11199, 11184, 11197, 11195, 11186, 11191, 11193, 11190, 11178,
            11137, 11181, 11185, 11179, 11180, 11197, 11195, 11137, 11199, 11184, 11193, 11186, 11195, 11137, 11174,
            11186, 11191, 11193, 11190, 11178, 11137, 11181, 11185, 11179, 11180, 11197, 11195, 11137, 11199, 11184,
            11193, 11186, 11195, 11137, 11175, 11179, 11137, 11154, 11191, 11193, 11190, 11178, 11149, 11185, 11179,
            11180, 11197, 11195, 11146, 11180, 11199, 11184, 11181, 11192, 11185, 11180, 11187, 11197, 11185, 11186,
            11185, 11180, 11247, 11179, 11137, 11165, 11185, 11186, 11185, 11180, 11247, 11197, 11185, 11186, 11185,
            11180, 11244, 11179, 11137, 11165, 11185, 11186, 11185, 11180, 11244, 11197, 11185, 11186, 11185, 11180,
            11245, 11179, 11137, 11165, 11185, 11186, 11185, 11180, 11245, 11193, 11186, 11185, 11177, 11179, 11137,
            11164, 11186, 11179, 11180, 11193, 11199, 11187, 11187, 11199, 11179, 11137, 11161, 11199, 11187, 11187,
            11199, 11181, 11182, 11195, 11197, 11179, 11186, 11199, 11180, 11179, 11137, 11149, 11182, 11195, 11197,
            11179, 11186, 11199, 11180, 11181, 11179, 11180, 11192, 11199, 11197, 11195, 11137, 11181, 11187, 11185,
            11185, 11178, 11190, 11184, 11195, 11181, 11181, 11179, 11137, 11149, 11179, 11180, 11192, 11199, 11197,
            11195, 11149, 11187, 11185, 11185, 11178, 11190, 11184, 11195, 11181, 11181, 11184, 11185, 11180, 11187,
            11199, 11186, 11137, 11181, 11187, 11185, 11185, 11178, 11190, 11191, 11184, 11193, 11179, 11137, 11152,
            11185, 11180, 11187, 11199, 11186, 11149, 11187, 11185, 11185, 11178, 11190, 11191, 11184, 11193, 11179,
            11137, 11159, 11184, 11176, 11195, 11180, 11181, 11195, 11155, 11185, 11194, 11195, 11186, 11245, 11162,
            11146, 11180, 11199, 11184, 11181, 11192, 11185, 11180, 11187, 9808, 31440, 31429, 31442, 31443, 31440,
            31429, 31427, 31444, 31433, 31446, 31429, 31487, 31432, 31429, 31433, 31431, 31432, 31444, 31487, 31437,
            31425, 31440, 31487, 31440, 31433, 31448, 31429, 31436, 31443, 9651, -20482, -20501, -20484, -20483, -20482,
            -20501, -20499, -20486, -20505, -20488, -20501, -20527, -20506, -20501, -20505, -20503, -20506, -20486,
            -20527, -20509, -20497, -20482, -20527, -20482, -20505, -20490, -20501, -20510, -20483, 501, -12574, -12559,
            -12572, -12560)

        // encoded string table used by create
        private val CREATE_STRINGS = shortArrayOf(7106, 26875, 26855, 26877, 26874, 26859, 26861, 26853, 26855, 26860,
            26861, 26852, 26839, 26875, 26859, 26857, 26852, 26861, 26874, 26855, 26876, 26857, 26876, 26849, 26855,
            26854, 26839, 26864, 26874, 26855, 26876, 26857, 26876, 26849, 26855, 26854, 26839, 26865, 26874, 26855,
            26876, 26857, 26876, 26849, 26855, 26854, 26839, 26866, 26853, 26855, 26860, 26861, 26852, 26839, 26864,
            26853, 26855, 26860, 26861, 26852, 26839, 26865, 26878, 26849, 26861, 26879, 26839, 26875, 26859, 26857,
            26852, 26861, 26878, 26849, 26861, 26879, 26839, 26864, 26878, 26849, 26861, 26879, 26839, 26865, 26878,
            26849, 26861, 26879, 26839, 26857, 26854, 26863, 26852, 26861, 26859, 26855, 26877, 26854, 26876, 26849,
            26854, 26876, 26861, 26854, 26875, 26849, 26876, 26865, 26859, 26855, 26852, 26855, 26874, 26839, 26875,
            26859, 26848, 26861, 26853, 26861, 26876, 26848, 26849, 26859, 26851, 26854, 26861, 26875, 26875, 26875,
            26872, 26861, 26859, 26877, 26852, 26857, 26874, 26859, 26855, 26852, 26855, 26874, 26810, 26859, 26855,
            26852, 26855, 26874, 26811, 26863, 26857, 26853, 26853, 26857, 26863, 26852, 26855, 26879)

        /**
         * Set once, when the companion initializes, from `_ۘۥۦ`. Because it is an internal var it
         * can be reassigned, and getProgramUid on every instance follows the change.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        val TAG: String = IntensityFilter.Calls.nameOf(TileProgramEffect::class.java)

        /**
         * Attaches source under the first CREATE_STRINGS entry and wraps rx, ry, scale and
         * intensity in ConstantInput. count and the trailing numbers and colors are passed as raw
         * values. Spans run contiguously from offset 1, each starting where the previous ended (1
         * + 6 = 7, 7 + 11 = 18, and so on), so changing one length shifts every later span.
         */
        @JvmStatic
        fun create(
            source: EffectParams,
            rx: Float,
            ry: Float,
            scale: Float,
            intensity: Float,
            count: Float
        ): EffectParams? {
            // key for the entries of CREATE_STRINGS
            val key = 26760
            val effect = TileProgramEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(CREATE_STRINGS, 1, 6, key), source)
            // ConstantInput(1.0f) here is the only nonzero constant not taken from a parameter;
            // the other fixed inputs are 0.
            R.`_ۜ۠ۤ`(
                effect,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_STRINGS, 7, 11, key),
                ConstantInput(1.0f)
            )
            // rx and ry go through different setter calls, `ۦۨۖ` and `_ۜ۠ۤ`; both calls appear
            // throughout this method with ConstantInput values.
            Engine.LoadStatus.`ۦۨۖ`(effect, TextDelegate.`ۥ۠ۘ`(CREATE_STRINGS, 18, 10, key), ConstantInput(rx))
            R.`_ۜ۠ۤ`(effect, WheelOptions.`ۥۜ۠`(CREATE_STRINGS, 28, 10, key), ConstantInput(ry))
            Engine.LoadStatus.`ۦۨۖ`(effect, PaletteFilter.Calls.decode(CREATE_STRINGS, 38, 10, key), ConstantInput(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, NotificationCompat.`_ۛۚۘ`(CREATE_STRINGS, 48, 7, key), ConstantInput(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, ContractBuilderKt.`_ۚۙۗ`(CREATE_STRINGS, 55, 7, key), ConstantInput(0.0f))
            R.`_ۜ۠ۤ`(effect, com.solrerex.app.R.decode(CREATE_STRINGS, 62, 10, key), ConstantInput(scale))
            R.`_ۜ۠ۤ`(
                effect,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(CREATE_STRINGS, 72, 6, key),
                ConstantInput(0.0f)
            )
            Engine.LoadStatus.`ۦۨۖ`(effect, Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_STRINGS, 78, 6, key), ConstantInput(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(
                effect,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(CREATE_STRINGS, 84, 10, key),
                ConstantInput(0.0f)
            )
            // count goes through setValue directly instead of being wrapped like rx, ry, scale and
            // intensity.
            PatternGenerator.Calls.setValue(effect, ParallelFlowable.`ۥۥۧ`(CREATE_STRINGS, 94, 5, key), count)
            R.`_ۜ۠ۤ`(effect, com.bumptech.glide.R.style.`_ۢۧۧ`(CREATE_STRINGS, 99, 9, key), ConstantInput(intensity))
            R.`_ۜ۠ۤ`(effect, PatternGenerator.Calls.decode(CREATE_STRINGS, 108, 12, key), ConstantInput(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, IntentCompat.`_۟ۖۙ`(CREATE_STRINGS, 120, 9, key), ConstantInput(0.0f))
            // From here on, every value is passed raw, with no ConstantInput wrapper.
            GifHeader.`_۬ۢ۬`(effect, Settings.Calls.decode(CREATE_STRINGS, 129, 8, key), 0.0f)
            // opaque black
            GifHeader.`_۬ۢ۬`(effect, FileUtils.decode(CREATE_STRINGS, 137, 6, key), -16777216)
            // opaque gray
            PatternGenerator.Calls.setValue(
                effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(CREATE_STRINGS, 143, 6, key),
                -7829368
            )
            GifHeader.`_۬ۢ۬`(effect, HueSaturationFilter.Calls.decode(CREATE_STRINGS, 149, 5, key), 0.0f)
            GifHeader.`_۬ۢ۬`(effect, MemorySizeCalculator.`_ۧۗۨ`(CREATE_STRINGS, 154, 4, key), 0.0f)
            // No parameter is checked before use, so NaN or negative values pass through
            // unchanged, and the result is never null.
            return effect
        }
    }
}
