/*
 * Defines a GPU image transform that positions a textured layer in 3D and sets up the shader for
 * it. The static create() builds an instance and stores a source and a fixed set of named
 * parameters, with the given rx, ry, scale and intensity filled into their slots. Each name is
 * decoded from a slice, given as an offset and a length, of a short table using one integer key.
 * Later, completeProgram() reads the same kind of named values back from the args map, falling
 * back to defaults. It then uploads scalar uniforms, a bitmap texture with an aspect-fitting
 * transform, and model, optional inverse-model and view matrices. All instances share one program
 * uid held in the companion.
 */
package welsaren.program2

import android.graphics.Bitmap
import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.effects.glow.PapProgram
import app.util.Settings
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import welsaren.TextureMapping
import app.bookmarks.ValueWrapper
import welsaren.effect5.IntensityFilter
import welsaren.program3.ColorBlendFilter
import welsaren.program3.ColorMatrixProgram
import welsaren.effect3.Dispatcher
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.PatternGenerator
import app.effect.transform.TransformEffect3

/**
 * Subclass of GpuImageTransform that supplies the hooks for copying, naming, program file lookup,
 * program uid and uniform setup. It also answers true to the intensity-blend and inverse-model
 * queries.
 */
class TransformShaderEffect : GpuImageTransform() {

    companion object {
        // Encoded string table of the effect
        private val ENCODED_STRINGS: ShortArray = shortArrayOf(4536, 3689, 3652, 3656, 3654, 3657, 3669, 3692, 3648,
            3665, 3698, 3657, 3648, 3653, 3662, 3670, 3652, 3653, 3686, 3693, 3611, 3611, 3650, 3661,
            3648, 3666, 3666, 3599, 3659, 3648, 3671, 3648, 3599, 3669, 3662, 3698, 3669, 3667, 3656,
            3663, 3654, 3593, 3592, 4282, -22495, -22493, -22466, -22474, -22493, -22480, -22468,
            -22480, -22493, -22474, -22494, -22476, -22489, -22480, -22467, -22510, -22466, -22465,
            -22491, -22476, -22487, -22491, -22472, -22465, -22491, -22476, -22465, -22494, -22472,
            -22491, -22488, -22492, -22514, -22504, -22465, -22491, -22476, -22465, -22494, -22472,
            -22491, -22488, -22478, -22466, -22467, -22466, -22493, -22514, -22494, -22478, -22471,
            -22476, -22468, -22476, -22492, -22514, -22510, -22466, -22467, -22466, -22493, -22526,
            -22478, -22471, -22476, -22468, -22476, -22494, -22466, -22492, -22493, -22478, -22476,
            -22429, -22492, -22514, -22523, -22476, -22487, -22432, -22523, -22493, -22480, -22465,
            -22494, -22473, -22466, -22493, -22468, -22468, -22466, -22475, -22476, -22467, -22514,
            -22487, -22468, -22466, -22475, -22476, -22467, -22514, -22488, -22493, -22466, -22491,
            -22480, -22491, -22472, -22466, -22465, -22514, -22487, -22493, -22466, -22491, -22480,
            -22491, -22472, -22466, -22465, -22514, -22488, -22468, -22466, -22475, -22476, -22467,
            -22514, -22494, -22478, -22480, -22467, -22476, -22468, -22466, -22475, -22476, -22467,
            -22514, -22480, -22465, -22474, -22467, -22476, -22492, -22514, -22500, -22466, -22475,
            -22476, -22467, -22430, -22507, -22523, -22493, -22480, -22465, -22494, -22473, -22466,
            -22493, -22468, -22494, -22471, -22480, -22475, -22466, -22490, -22494, -22492, -22514,
            -22526, -22471, -22480, -22475, -22466, -22490, -22494, -22467, -22472, -22474, -22471,
            -22491, -22514, -22494, -22466, -22492, -22493, -22478, -22476, -22514, -22475, -22472,
            -22494, -22491, -22480, -22465, -22478, -22476, -22492, -22514, -22499, -22526, -22507,
            -22472, -22494, -22491, -22480, -22465, -22478, -22476, -22467, -22472, -22474, -22471,
            -22491, -22514, -22494, -22466, -22492, -22493, -22478, -22476, -22514, -22480, -22465,
            -22474, -22467, -22476, -22514, -22487, -22467, -22472, -22474, -22471, -22491, -22514,
            -22494, -22466, -22492, -22493, -22478, -22476, -22514, -22480, -22465, -22474, -22467,
            -22476, -22514, -22488, -22492, -22514, -22499, -22472, -22474, -22471, -22491, -22526,
            -22466, -22492, -22493, -22478, -22476, -22523, -22493, -22480, -22465, -22494, -22473,
            -22466, -22493, -22468, -22492, -22514, -22504, -22465, -22489, -22476, -22493, -22494,
            -22476, -22500, -22466, -22475, -22476, -22467, -22430, -22507, -22523, -22493, -22480,
            -22465, -22494, -22473, -22466, -22493, -22468, 3156, -7884, -7896, -7899, -7894, -7899,
            -7882, -7909, -7892, -7903, -7891, -7901, -7892, -7888, -7909, -7895, -7899, -7884, -7909,
            -7881, -7892, -7899, -7904, -7893, -7885, -7903, -7904, 8468, -15811, -15832, -15809, -15810,
            -15811, -15832, -15826, -15815, -15836, -15813, -15832, -15854, -15826, -15838, -15837,
            -15815, -15836, -15837, -15816, -15838, -15816, -15810, -15854, -15835, -15832, -15836,
            -15830, -15835, -15815, -15854, -15840, -15828, -15811, -15854, -15810, -15835, -15828,
            -15831, -15838, -15814, -15832, -15831, 443, -9354, -9371, -9360, -9372)

        // Encoded parameter names used by create()
        private val ENCODED_PARAM_NAMES: ShortArray = shortArrayOf(2652, 12704, 12732, 12710, 12705, 12720, 12726,
            12734, 12732, 12727, 12726, 12735, 12684, 12704, 12720, 12722, 12735, 12726, 12705, 12732, 12711,
            12722, 12711, 12730, 12732, 12733, 12684, 12715, 12705, 12732, 12711, 12722, 12711, 12730, 12732,
            12733, 12684, 12714, 12705, 12732, 12711, 12722, 12711, 12730, 12732, 12733, 12684, 12713, 12734,
            12732, 12727, 12726, 12735, 12684, 12715, 12734, 12732, 12727, 12726, 12735, 12684, 12714, 12709,
            12730, 12726, 12708, 12684, 12704, 12720, 12722, 12735, 12726, 12709, 12730, 12726, 12708, 12684,
            12715, 12709, 12730, 12726, 12708, 12684, 12714, 12709, 12730, 12726, 12708, 12684, 12722, 12733,
            12724, 12735, 12726, 12730, 12733, 12711, 12726, 12733, 12704, 12730, 12711, 12714, 12720, 12732,
            12735, 12732, 12705, 12684, 12704, 12720, 12731, 12726, 12734, 12726, 12704, 12731, 12722, 12727,
            12732, 12708, 12704, 12735, 12730, 12724, 12731, 12711, 12684, 12704, 12732, 12710, 12705, 12720,
            12726, 12684, 12727, 12730, 12704, 12711, 12722, 12733, 12720, 12726, 12735, 12730, 12724, 12731,
            12711, 12684, 12704, 12732, 12710, 12705, 12720, 12726, 12684, 12722, 12733, 12724, 12735, 12726,
            12684, 12715, 12735, 12730, 12724, 12731, 12711, 12684, 12704, 12732, 12710, 12705, 12720, 12726,
            12684, 12722, 12733, 12724, 12735, 12726, 12684, 12714)

        /**
         * Held in the companion, so it is one value shared by every instance, and it is set once
         * when the class loads. getProgramUid returns it no matter which args are passed.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /**
         * The simple class name, usable as a log tag.
         */
        val TAG: String = TransformShaderEffect::class.java.simpleName

        /**
         * Returns a new instance, typed as EffectParams, with its parameters already stored. Each
         * call decodes a name from a slice of ENCODED_PARAM_NAMES. For example, the rx slot is the
         * 10 entries starting at index 18, so indices 18 to 27. The value is stored under that
         * name, mostly wrapped in ValueWrapper. The slices follow one another without gaps from
         * index 1 to 183, so changing the length of one slice shifts every later offset.
         */
        @JvmStatic
        fun create(source: EffectParams, rx: Float, ry: Float, scale: Float, intensity: Float): EffectParams {
            // Every name in create() is decoded with this one key. The other table uses its own
            // keys in getName, getProgramFileName and completeProgram.
            val key = 12755
            val effect = TransformShaderEffect()
            // The source parameters are stored as they are, not wrapped, under the first decoded
            // name (offset 1, length 6).
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, Dispatcher.Strings.decode(ENCODED_PARAM_NAMES, 1, 6, key), source)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                PatternGenerator.Params.decode(ENCODED_PARAM_NAMES, 7, 11, key), ValueWrapper(1.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect,
                ColorBlendFilter.Uniforms.decode(ENCODED_PARAM_NAMES, 18, 10, key), ValueWrapper(rx))
            Engine.LoadStatus.`ۦۨۖ`(effect,
                ContractBuilderKt.`_ۚۙۗ`(ENCODED_PARAM_NAMES, 28, 10, key), ValueWrapper(ry))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                EffectSupport.Params.decode(ENCODED_PARAM_NAMES, 38, 10, key), ValueWrapper(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                TransformEffect3.Strings.decode(ENCODED_PARAM_NAMES, 48, 7, key), ValueWrapper(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_PARAM_NAMES, 55, 7, key), ValueWrapper(0.0f))
            // Scale is wrapped and its name decoded into locals first, then stored like the other
            // float slots.
            val scaleValue = ValueWrapper(scale)
            val scaleName = com.solrerex.app.R.codec.decode(ENCODED_PARAM_NAMES, 62, 10, key)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, scaleName, scaleValue)
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_PARAM_NAMES, 72, 6, key), ValueWrapper(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_PARAM_NAMES, 78, 6, key), ValueWrapper(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                NotificationCompat.`_ۛۚۘ`(ENCODED_PARAM_NAMES, 84, 10, key), ValueWrapper(0.0f))
            // The caller's intensity goes into the slot that starts at index 94, with length 9.
            Engine.LoadStatus.`ۦۨۖ`(effect,
                Boxing.`_ۜۡ۫`(ENCODED_PARAM_NAMES, 94, 9, key), ValueWrapper(intensity))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect,
                AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_PARAM_NAMES, 103, 12, key), ValueWrapper(0.0f))
            // These last four values are plain float constants (50, 10, 0.4 and 0.4) set through
            // setter calls rather than wrapped in ValueWrapper. They are not taken from create()'s
            // arguments.
            PatternGenerator.Params.setFloat(effect,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_PARAM_NAMES, 115, 7, key), 50.0f)
            GifHeader.`_۬ۢ۬`(effect, ParallelFlowable.`ۥۥۧ`(ENCODED_PARAM_NAMES, 122, 21, key), 10.0f)
            GifHeader.`_۬ۢ۬`(effect, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_PARAM_NAMES, 143, 20, key), 0.4f)
            PatternGenerator.Params.setFloat(effect,
                MemorySizeCalculator.`_ۧۗۨ`(ENCODED_PARAM_NAMES, 163, 20, key), 0.4f)
            return effect
        }
    }

    /**
     * Builds a fresh instance and copies this instance's parameters into it. The uid needs no
     * copying because it lives in the companion.
     */
    override fun copy(): EffectParams {
        val copy = TransformShaderEffect()
        EffectSupport.Params.copyParams(this, copy)
        return copy
    }

    /**
     * Decoded from ENCODED_STRINGS at offset 344, length 26, with a key used only here.
     */
    override fun getName(): String {
        return androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 344, 26, 57668)
    }

    override fun getProgramFileName(): String {
        // Decoded from ENCODED_STRINGS at offset 371, length 42, with its own key. The args are
        // not consulted, so every instance reports the same file.
        return Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 371, 42, 49741)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Reads each value from args by its decoded name, with a fallback when the name is absent. It
     * uploads each uniform right after reading the value it needs. All names here use the key
     * 43089 on ENCODED_STRINGS, at offsets from 66 up to 343.
     */
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val key = 43089
        // Taken from this instance and used only as the fallback when args holds no intensity
        // entry.
        val defaultIntensity = CursorWindowCompat.`ۥۤۛ`(this)
        val intensity: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            IntensityFilter.Bindings.decode(ENCODED_STRINGS, 66, 9, key), args, defaultIntensity)
        UIntKt.`_ۗۘ۫`(program, WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 75, 11, key), 21, intensity)
        val amount: Float = PathInterpolatorCompat.`_۟ۛ۫`(
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 86, 12, key), args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program,
            PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 98, 13, key), 21, amount)

        // The fallback is null, so a missing bitmap entry takes the else branch below.
        val bitmap: Bitmap? = DisplayImageOptions.`_ۗ۟ۡ`(
            Dispatcher.Strings.decode(ENCODED_STRINGS, 111, 7, key), args, null)
        if (bitmap != null) {
            // These are float divisions, so a zero height gives Infinity or NaN rather than an
            // exception. For example, a 1920×1080 output gives about 1.778 and a 1000×1000 bitmap
            // gives 1.0. Both ratios go to textureTransform with fixed offsets and scale, and the
            // result is turned into an array for the texture binding.
            val outputAspect = outWidth / outHeight
            val imageAspect = bitmap.width.toFloat() / bitmap.height
            IntensityFilter.Bindings.bindTexture(program, 1, bitmap,
                SolrerexProgram.Conversions.toArray(
                    ColorMatrixProgram.Transforms.textureTransform(TextureMapping.Companion,
                        imageAspect, outputAspect, 0.0f, 0.0f, 1.0f, 0.0f)))
        } else {
            // No bitmap argument: upload a zero 3x3 matrix instead
            UIntKt.`_ۗۘ۫`(program, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 118, 15, key), 33,
                FloatArray(9))
        }

        // The four pose values default to 0 when absent, so the layer is neither moved sideways
        // nor rotated. Distance defaults to 1.
        val translateX = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 133, 7, key), args, 0.0f)
        val translateY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 140, 7, key), args, 0.0f)
        val yawName = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 147, 10, key)
        val yaw = PathInterpolatorCompat.`_۟ۛ۫`(yawName, args, 0.0f)
        val pitch = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            R.style.`_ۢۧۧ`(ENCODED_STRINGS, 157, 10, key), args, 0.0f)
        val distance = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 167, 11, key), args, 1.0f)
        PathInterpolatorCompat.`_۟ۛ۫`(PapProgram.Strings.decode(ENCODED_STRINGS, 178, 11, key), args, 0.0f)

        // Model transform: translation, then rotations about the y and x axes
        val model = Matrix4f()
        // Distance is negated, so the default of 1 places the layer at z = -1, and a larger
        // distance moves it further along negative z. Each Matrix4f call builds onto the current
        // matrix, so reordering translate and rotate changes the result.
        model.translate(translateX, translateY, -distance)
        // Yaw and pitch are scaled by 60 into the degrees that Matrix4f.rotate takes. A yaw of 0.5
        // turns 30° about the y axis. Pitch is negated, so a pitch of 0.5 turns -30° about the x
        // axis.
        model.rotate(yaw * 60.0f, 0.0f, 1.0f, 0.0f)
        model.rotate(-pitch * 60.0f, 1.0f, 0.0f, 0.0f)
        // The array is copied into a new matrix before inverting, because inverse() works in
        // place. Inverting model directly would upload the inverse as the model matrix.
        val inverseModel = Matrix4f(model.array)
        inverseModel.inverse()
        UIntKt.`_ۗۘ۫`(program, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 189, 18, key), 34, model.array)
        // The inverse is uploaded only when this check on the instance passes. The model matrix is
        // always uploaded.
        if (DisplayImageOptions.`_ۢ۬ۘ`(this)) {
            UIntKt.`_ۗۘ۫`(program, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 318, 25, key), 34,
                inverseModel.array)
        }

        val extra: Float = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 207, 7, key), args, 0.0f)
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 214, 9, key), 21, extra)
        // Defaults to 10 when absent. The same value is both uploaded as a scalar below and used
        // as the view matrix's z translation.
        val viewDistance: Float = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            Settings.Strings.decode(ENCODED_STRINGS, 223, 21, key), args, 10.0f)
        UIntKt.`_ۗۘ۫`(program, GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 244, 12, key), 21, viewDistance)
        val tiltX = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 256, 20, key), args, 0.0f)
        val tiltY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 276, 20, key), args, 0.0f)

        // View transform: tilt angles are given in radians
        val view = Matrix4f()
        // The tilt values are radians converted to degrees. For example, tiltY = π/2 gives a 90°
        // turn about the y axis. Both tilts are applied before the translation by viewDistance, so
        // changing that order changes the view matrix.
        view.rotate(tiltY * 180.0f / Math.PI.toFloat(), 0.0f, 1.0f, 0.0f)
        view.rotate(tiltX * 180.0f / Math.PI.toFloat(), 1.0f, 0.0f, 0.0f)
        view.translate(0.0f, 0.0f, viewDistance)
        ColorBlendFilter.Uniforms.setUniform(program, R.style.`_ۢۧۧ`(ENCODED_STRINGS, 296, 22, key), 34,
            view.array)
    }

    /**
     * Always returns true, with no dependence on parameters.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Always returns true. Whether completeProgram uploads the inverse model matrix still depends
     * on the separate instance check inside it.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }
}
