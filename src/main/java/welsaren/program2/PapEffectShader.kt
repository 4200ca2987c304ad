/*
 * Fills a GPU shader program with uniforms and textures taken from a named-parameter map, and
 * builds preset instances of that effect. completeProgram reads each value from args, falling back
 * to a literal default when the value is missing. It binds up to two bitmaps on texture units 1
 * and 2 with an aspect-fitting transform, or sets a zeroed 3x3 array in place of a missing bitmap.
 * It then builds a model matrix and its inverse, and a view matrix. Last it sends colors, scalars
 * and a projection-mode index. The companion's create makes a fresh instance and sets its
 * parameters to fixed values plus the caller's rx, ry, scale and intensity. Every uniform name,
 * parameter name and log text is decoded at runtime from one of two short tables by offset, length
 * and key.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import papgl.TextTable
import papgl.Tuning
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import welsaren.Graphics
import app.bookmarks.ImageTransformTask
import app.bookmarks.PaintProgram
import app.bookmarks.ValueWrapper
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.filter.PatternEffect
import app.panorama.ProjectionModes
import welsaren.effect5.IntensityFilter
import welsaren.texture.TextureBinder
import app.effect.transform.TransformEffect3
import welsaren.program3.ColorBlendFilter
import welsaren.program3.ColorMatrixProgram

/**
 * A PaintProgram whose shader inputs are worked out per call from args, so an instance holds no
 * rendering state of its own beyond what its parameter calls store.
 */
class PapEffectShader : PaintProgram() {

    /**
     * Makes a new PapEffectShader and passes both this object and the new one to `_ۢۗۗ`, then
     * returns the new one. What carries over to the new instance is decided by that call.
     */
    override fun copy(): EffectParams {
        val parameters =
            PapEffectShader()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, parameters)
        return parameters
    }

    /**
     * Declared to throw FilterException. The uniforms are set in the order written, so a failure
     * part way through leaves the earlier uniforms already set on the program.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program: Tuning.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        // Every STRING_TABLE decode in this method uses this key. Each name is the slice of the
        // given length that starts at the given offset.
        val key = 20199
        // The value from `ۥۤۛ`(this) takes the default slot for the first lookup, where the other
        // lookups pass a literal such as 0.0f.
        val defaultValue = CursorWindowCompat.`ۥۤۛ`(this)
        ColorBlendFilter.Uniforms.setUniform(program, UIntKt.`_ۨ۟۬`(STRING_TABLE, 74, 11, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(IntensityFilter.Strings.decode(STRING_TABLE, 65, 9, key), args, defaultValue))
        ColorBlendFilter.Uniforms.setUniform(program, PatternGenerator.Support.decode(STRING_TABLE, 97, 13, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(IntensityFilter.Strings.decode(STRING_TABLE, 85, 12, key), args, 0.0f))

        // Texture unit 1, or an empty 3x3 transform when the bitmap is missing
        val primaryName = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_TABLE, 110, 7, key)
        // The default is null, so a null result means no bitmap is available under that name.
        val primaryBitmap = DisplayImageOptions.`_ۗ۟ۡ`(primaryName, args, null)
        // The log line is the decoded text followed by the bitmap's string form, which reads
        // "null" when the bitmap is absent.
        CursorWindowCompat.`_ۡ۬ۖ`(TAG, "${androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_TABLE, 117, 27, key)}$primaryBitmap")
        if (primaryBitmap != null) {
            R.log(TAG, androidx.lifecycle.R.`_۬ۦ۬`(STRING_TABLE, 159, 28, key))
            // Image aspect is width over height as a float. For example, a 1920x1080 bitmap gives
            // 1.777…
            val aspect = primaryBitmap.width.toFloat() / primaryBitmap.height
            // Both the image aspect and the output aspect go to aspectTransform. A 1000x500 output
            // gives outWidth / outHeight = 2.0. The fixed 0, 0, 1, 0 arguments are the same for
            // both texture units, and the result is turned into an array before it is bound.
            TextureBinder.Textures.setTexture(program, 1, primaryBitmap,
                PatternGenerator.Support.toArray(ColorMatrixProgram.Support.aspectTransform(GpuImageTransform, aspect,
                    outWidth / outHeight, 0.0f, 0.0f, 1.0f, 0.0f)))
        } else {
            // The nine entries are all zero, not an identity matrix. Code 33 goes with these
            // nine-float arrays here, as code 21 goes with single floats.
            UIntKt.`_ۗۘ۫`(program, ColorMatrixProgram.Support.decode(STRING_TABLE, 144, 15, key), 33, FloatArray(9))
        }

        // Texture unit 2, or an empty 3x3 transform when the bitmap is missing
        val secondaryBitmap = DisplayImageOptions.`_ۗ۟ۡ`(R.Support.decode(STRING_TABLE, 187, 7, key), args, null)
        CursorWindowCompat.`_ۡ۬ۖ`(TAG, "${MemorySizeCalculator.`_ۧۗۨ`(STRING_TABLE, 194, 27, key)}$secondaryBitmap")
        if (secondaryBitmap != null) {
            R.log(TAG, androidx.lifecycle.R.`_۬ۦ۬`(STRING_TABLE, 236, 28, key))
            // Computed the same way as for unit 1. The output aspect is recomputed from outWidth
            // and outHeight, so both units get the same target ratio.
            val aspect = secondaryBitmap.width.toFloat() / secondaryBitmap.height
            TextureBinder.Textures.setTexture(program, 2, secondaryBitmap,
                PatternGenerator.Support.toArray(ColorMatrixProgram.Support.aspectTransform(GpuImageTransform, aspect,
                    outWidth / outHeight, 0.0f, 0.0f, 1.0f, 0.0f)))
        } else {
            ColorBlendFilter.Uniforms.setUniform(program,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_TABLE, 221, 15, key), 33, FloatArray(9))
        }

        // translateX, translateY, yaw and pitch default to 0, and distance defaults to 1. With no
        // args, the model matrix is just a shift of -1 along Z.
        val translateX = PathInterpolatorCompat.`_۟ۛ۫`(NotificationCompat.`_ۛۚۘ`(STRING_TABLE, 264, 7, key), args, 0.0f)
        val translateY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Graphics.Strings.decode(STRING_TABLE, 271, 7, key), args, 0.0f)
        val yaw = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(WheelOptions.`ۥۜ۠`(STRING_TABLE, 278, 10, key), args, 0.0f)
        val pitch = PathInterpolatorCompat.`_۟ۛ۫`(Boxing.`_ۜۡ۫`(STRING_TABLE, 288, 10, key), args, 0.0f)
        val distance = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(TransformEffect3.Strings.decode(STRING_TABLE, 298, 11, key), args, 1.0f)
        FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(PathInterpolatorCompat.`_ۤۜۜ`(STRING_TABLE, 309, 11, key), args, 0.0f)
        // Matrix4f's translate and rotate post-multiply, so the model matrix is T * Ry * Rx. A
        // vertex is turned by pitch first, then by yaw, then moved.
        val modelMatrix = Matrix4f()
        // Distance is negated, so a distance of 1 puts the model at z = -1.
        modelMatrix.translate(translateX, translateY, -distance)
        // rotate takes degrees, and yaw is scaled by 60. A yaw of 1.5 turns the model 90 degrees
        // about Y.
        modelMatrix.rotate(yaw * 60.0f, 0.0f, 1.0f, 0.0f)
        // Pitch is negated before scaling. A pitch of 0.5 gives -30 degrees about X.
        modelMatrix.rotate(-pitch * 60.0f, 1.0f, 0.0f, 0.0f)
        // The inverse is built from the model's values, so modelMatrix itself is sent unchanged at
        // the next call.
        val inverseModelMatrix = Matrix4f(modelMatrix.array)
        inverseModelMatrix.inverse()
        // Code 34 goes with the 16-float matrix arrays here.
        UIntKt.`_ۗۘ۫`(program, androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_TABLE, 320, 18, key), 34, modelMatrix.array)
        // The inverse model matrix is sent only when `_ۢ۬ۘ`(this) returns true. Otherwise the
        // program never receives it from this method.
        if (DisplayImageOptions.`_ۢ۬ۘ`(this)) {
            ColorBlendFilter.Uniforms.setUniform(program,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_TABLE, 603, 25, key), 34, inverseModelMatrix.array)
        }

        ColorBlendFilter.Uniforms.setUniform(program, IntentCompat.`_۟ۖۙ`(STRING_TABLE, 345, 9, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(androidx.viewpager.R.integer.`_ۡ۬۟`(STRING_TABLE, 338, 7, key), args, 0.0f))
        // depth defaults to 10. It is both sent as a uniform and used for the view translation
        // below, so the two always match.
        val depth = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(PatternEffect.Strings.decode(STRING_TABLE, 354, 21, key), args, 10.0f)
        ColorBlendFilter.Uniforms.setUniform(program, androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRING_TABLE, 375, 12, key), 21, depth)
        // These two rotations are taken in radians, unlike yaw and pitch above. They are converted
        // to degrees for rotate.
        val rotationX = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(IntentCompat.`_۟ۖۙ`(STRING_TABLE, 387, 20, key), args, 0.0f)
        val rotationY = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(PatternGenerator.Support.decode(STRING_TABLE, 407, 20, key), args, 0.0f)
        val viewMatrix = Matrix4f()
        val pi = Math.PI.toFloat()
        // The view matrix is Ry * Rx * T(0, 0, depth). A rotationY of pi/2 gives 90 degrees about
        // Y.
        viewMatrix.rotate(rotationY * 180.0f / pi, 0.0f, 1.0f, 0.0f)
        // Unlike the model pitch, rotationX is not negated here.
        viewMatrix.rotate(180.0f * rotationX / pi, 1.0f, 0.0f, 0.0f)
        viewMatrix.translate(0.0f, 0.0f, depth)
        UIntKt.`_ۗۘ۫`(program, Tuning.Strings.decode(STRING_TABLE, 427, 22, key), 34, viewMatrix.array)

        // The default -7829368 is 0xFF888888 as an ARGB int: full alpha with all three color bytes
        // at 0x88. Code 24 goes with the converted color here.
        UIntKt.`_ۗۘ۫`(program, androidx.lifecycle.R.`_۬ۦ۬`(STRING_TABLE, 455, 14, key), 24,
            Dispatcher.Params.colorToFloats(AutoCloseableKt.`_۟ۡۢ`(TextDelegate.`ۥ۠ۘ`(STRING_TABLE, 449, 6, key), args, -7829368)))
        // Same default color as the line above, but it is converted through `_ۛۜۘ` instead of
        // colorToFloats.
        ColorBlendFilter.Uniforms.setUniform(program, ContractBuilderKt.`_ۚۙۗ`(STRING_TABLE, 475, 13, key), 24,
            GifHeader.`_ۛۜۘ`(R.Support.getColor(IntentCompat.`_۟ۖۙ`(STRING_TABLE, 469, 6, key), args, -7829368)))
        UIntKt.`_ۗۘ۫`(program, IntensityFilter.Strings.decode(STRING_TABLE, 493, 7, key), 21,
            PathInterpolatorCompat.`_۟ۛ۫`(androidx.legacy.v4.R.color.`_ۙۗۦ`(STRING_TABLE, 488, 5, key), args, 0.0f))
        ColorBlendFilter.Uniforms.setUniform(program, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_TABLE, 508, 10, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(HueSaturationFilter.Strings.decode(STRING_TABLE, 500, 8, key), args, 0.0f))
        // This scalar defaults to 100, while the others in this run default to 0.
        UIntKt.`_ۗۘ۫`(program, Boxing.`_ۜۡ۫`(STRING_TABLE, 536, 19, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_TABLE, 518, 18, key), args, 100.0f))
        ColorBlendFilter.Uniforms.setUniform(program, DisplayImageOptions.`_ۨۡۨ`(STRING_TABLE, 571, 17, key), 21,
            FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(Boxing.`_ۜۡ۫`(STRING_TABLE, 555, 16, key), args, 0.0f))

        // Projection mode index: 1 for a double plane, 2 for a box map, 0 otherwise
        val mode = PaletteFilter.Args.getString(GifHeader.`_۠ۜۡ`(STRING_TABLE, 588, 15, key), args, ProjectionModes.DOUBLE_PLANE)
        val modeIndex = when (mode) {
            ProjectionModes.DOUBLE_PLANE -> 1
            ProjectionModes.BOX_MAP -> 2
            else -> 0
        }
        // The index is sent as an Int with code 10, not as a float.
        ColorBlendFilter.Uniforms.setUniform(program, DisplayImageOptions.`_ۨۡۨ`(STRING_TABLE, 628, 16, key), 10, modeIndex)
    }

    /**
     * Returns the shared companion uid whatever args hold, so every instance reports the same id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return Companion.uid
    }

    /**
     * Fixed tile size of 256, the same for every instance and every set of args.
     */
    override fun getTileSize(): Int {
        return 256
    }

    companion object {
        // Encoded string data, decoded at runtime by offset, length and key
        private val STRING_TABLE = shortArrayOf(2526, 13698, 13743, 13731, 13741, 13730, 13758, 13703, 13739, 13754, 13720,
            13743, 13740, 13734, 13743, 13737, 13758, 13709, 13702, 13808, 13808, 13737, 13734, 13739, 13753, 13753,
            13796, 13728, 13739, 13756, 13739, 13796, 13758, 13733, 13721, 13758, 13752, 13731, 13732, 13741, 13794,
            13795, 1156, 20119, 20117, 20104, 20096, 20117, 20102, 20106, 20102, 20117, 20096, 20116, 20098, 20113,
            20102, 20107, 20132, 20104, 20105, 20115, 20098, 20127, 20115, 20110, 20105, 20115, 20098, 20105, 20116,
            20110, 20115, 20126, 20114, 20152, 20142, 20105, 20115, 20098, 20105, 20116, 20110, 20115, 20126, 20100,
            20104, 20107, 20104, 20117, 20152, 20116, 20100, 20111, 20098, 20106, 20098, 20114, 20152, 20132, 20104,
            20107, 20104, 20117, 20148, 20100, 20111, 20098, 20106, 20098, 20116, 20104, 20114, 20117, 20100, 20098,
            20181, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20167, 20149, 20130, 20129, 20139,
            20130, 20147, 20167, 20116, 20104, 20114, 20117, 20100, 20098, 20181, 20167, 20186, 20167, 20114, 20152,
            20147, 20098, 20127, 20182, 20147, 20117, 20102, 20105, 20116, 20097, 20104, 20117, 20106, 20185, 20185,
            20185, 20185, 20185, 20185, 20185, 20185, 20185, 20167, 20149, 20130, 20129, 20139, 20130, 20147, 20167,
            20116, 20098, 20115, 20167, 20116, 20104, 20114, 20117, 20100, 20098, 20181, 20116, 20104, 20114, 20117,
            20100, 20098, 20180, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20167, 20149, 20130,
            20129, 20139, 20130, 20147, 20167, 20116, 20104, 20114, 20117, 20100, 20098, 20180, 20167, 20186, 20167,
            20114, 20152, 20147, 20098, 20127, 20181, 20147, 20117, 20102, 20105, 20116, 20097, 20104, 20117, 20106,
            20185, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20185, 20167, 20149, 20130, 20129, 20139, 20130,
            20147, 20167, 20116, 20098, 20115, 20167, 20116, 20104, 20114, 20117, 20100, 20098, 20180, 20106, 20104,
            20099, 20098, 20107, 20152, 20127, 20106, 20104, 20099, 20098, 20107, 20152, 20126, 20117, 20104, 20115,
            20102, 20115, 20110, 20104, 20105, 20152, 20127, 20117, 20104, 20115, 20102, 20115, 20110, 20104, 20105,
            20152, 20126, 20106, 20104, 20099, 20098, 20107, 20152, 20116, 20100, 20102, 20107, 20098, 20106, 20104,
            20099, 20098, 20107, 20152, 20102, 20105, 20096, 20107, 20098, 20114, 20152, 20138, 20104, 20099, 20098,
            20107, 20180, 20131, 20147, 20117, 20102, 20105, 20116, 20097, 20104, 20117, 20106, 20116, 20111, 20102,
            20099, 20104, 20112, 20116, 20114, 20152, 20148, 20111, 20102, 20099, 20104, 20112, 20116, 20107, 20110,
            20096, 20111, 20115, 20152, 20116, 20104, 20114, 20117, 20100, 20098, 20152, 20099, 20110, 20116, 20115,
            20102, 20105, 20100, 20098, 20114, 20152, 20139, 20148, 20131, 20110, 20116, 20115, 20102, 20105, 20100,
            20098, 20107, 20110, 20096, 20111, 20115, 20152, 20116, 20104, 20114, 20117, 20100, 20098, 20152, 20102,
            20105, 20096, 20107, 20098, 20152, 20127, 20107, 20110, 20096, 20111, 20115, 20152, 20116, 20104, 20114,
            20117, 20100, 20098, 20152, 20102, 20105, 20096, 20107, 20098, 20152, 20126, 20114, 20152, 20139, 20110,
            20096, 20111, 20115, 20148, 20104, 20114, 20117, 20100, 20098, 20147, 20117, 20102, 20105, 20116, 20097,
            20104, 20117, 20106, 20100, 20104, 20107, 20104, 20117, 20182, 20114, 20152, 20134, 20106, 20101, 20110,
            20098, 20105, 20115, 20132, 20104, 20107, 20104, 20117, 20100, 20104, 20107, 20104, 20117, 20181, 20114,
            20152, 20148, 20104, 20114, 20117, 20100, 20098, 20132, 20104, 20107, 20104, 20117, 20096, 20102, 20106,
            20106, 20102, 20114, 20152, 20128, 20102, 20106, 20106, 20102, 20116, 20119, 20098, 20100, 20114, 20107,
            20102, 20117, 20114, 20152, 20148, 20119, 20098, 20100, 20114, 20107, 20102, 20117, 20116, 20114, 20117,
            20097, 20102, 20100, 20098, 20152, 20116, 20106, 20104, 20104, 20115, 20111, 20105, 20098, 20116, 20116,
            20114, 20152, 20148, 20114, 20117, 20097, 20102, 20100, 20098, 20148, 20106, 20104, 20104, 20115, 20111,
            20105, 20098, 20116, 20116, 20105, 20104, 20117, 20106, 20102, 20107, 20152, 20116, 20106, 20104, 20104,
            20115, 20111, 20110, 20105, 20096, 20114, 20152, 20137, 20104, 20117, 20106, 20102, 20107, 20148, 20106,
            20104, 20104, 20115, 20111, 20110, 20105, 20096, 20101, 20102, 20100, 20108, 20096, 20117, 20104, 20114,
            20105, 20099, 20152, 20106, 20104, 20099, 20098, 20114, 20152, 20142, 20105, 20113, 20098, 20117, 20116,
            20098, 20138, 20104, 20099, 20098, 20107, 20180, 20131, 20147, 20117, 20102, 20105, 20116, 20097, 20104,
            20117, 20106, 20114, 20152, 20133, 20102, 20100, 20108, 20096, 20117, 20104, 20114, 20105, 20099, 20138,
            20104, 20099, 20098, 7052, -31658, -31670, -31673, -31672, -31673, -31660, -31623, -31666, -31677, -31665,
            -31679, -31666, -31662, -31623, -31669, -31673, -31658, -31623, -31660, -31677, -31680, -31670, -31677,
            -31675, -31662, -31665, -31664, -31677, 3790, -10485, -10466, -10487, -10488, -10485, -10466, -10472,
            -10481, -10478, -10483, -10466, -10460, -10472, -10476, -10475, -10481, -10478, -10475, -10482, -10476,
            -10482, -10488, -10460, -10477, -10466, -10478, -10468, -10477, -10481, -10460, -10474, -10470, -10485,
            -10460, -10487, -10466, -10467, -10473, -10466, -10472, -10481, -10478, -10483, -10466, 1051, 8902, 8917,
            8896, 8916)

        /**
         * Set once, from `_ۘۥۦ`(), when the companion is first loaded. It is an internal var, so
         * other code in the module can change the value that getProgramUid returns.
         */
        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()

        /**
         * The simple class name, PapEffectShader, serves as the tag for the log calls in
         * completeProgram.
         */
        val TAG: String = PapEffectShader::class.java.simpleName

        // Encoded string data used by create, decoded at runtime by offset, length and key
        private val CREATE_STRING_TABLE = shortArrayOf(9004, 20636, 20608, 20634, 20637, 20620, 20618, 20621, 20622, 20620,
            20612, 20616, 20637, 20608, 20634, 20609, 20619, 20656, 20610, 20608, 20619, 20618, 20610, 20608, 20619,
            20618, 20611, 20656, 20636, 20620, 20622, 20611, 20618, 20637, 20608, 20635, 20622, 20635, 20614, 20608,
            20609, 20656, 20631, 20637, 20608, 20635, 20622, 20635, 20614, 20608, 20609, 20656, 20630, 20637, 20608,
            20635, 20622, 20635, 20614, 20608, 20609, 20656, 20629, 20610, 20608, 20619, 20618, 20611, 20656, 20631,
            20610, 20608, 20619, 20618, 20611, 20656, 20630, 20633, 20614, 20618, 20632, 20656, 20636, 20620, 20622,
            20611, 20618, 20633, 20614, 20618, 20632, 20656, 20631, 20633, 20614, 20618, 20632, 20656, 20630, 20633,
            20614, 20618, 20632, 20656, 20622, 20609, 20616, 20611, 20618, 20614, 20609, 20635, 20618, 20609, 20636,
            20614, 20635, 20630, 20620, 20608, 20611, 20608, 20637, 20656, 20636, 20620, 20615, 20618, 20610, 20618,
            20620, 20608, 20611, 20608, 20637, 20702, 20620, 20608, 20611, 20608, 20637, 20701, 20616, 20622, 20610,
            20610, 20622, 20636, 20639, 20618, 20620, 20634, 20611, 20622, 20637, 20636, 20634, 20637, 20617, 20622,
            20620, 20618, 20656, 20636, 20610, 20608, 20608, 20635, 20615, 20609, 20618, 20636, 20636, 20609, 20608,
            20637, 20610, 20622, 20611, 20656, 20636, 20610, 20608, 20608, 20635, 20615, 20614, 20609, 20616, 20636,
            20615, 20622, 20619, 20608, 20632, 20636, 20611, 20614, 20616, 20615, 20635, 20656, 20636, 20608, 20634,
            20637, 20620, 20618, 20656, 20619, 20614, 20636, 20635, 20622, 20609, 20620, 20618, 20611, 20614, 20616,
            20615, 20635, 20656, 20636, 20608, 20634, 20637, 20620, 20618, 20656, 20622, 20609, 20616, 20611, 20618,
            20656, 20631, 20611, 20614, 20616, 20615, 20635, 20656, 20636, 20608, 20634, 20637, 20620, 20618, 20656,
            20622, 20609, 20616, 20611, 20618, 20656, 20630)

        /**
         * Builds a preset: source is stored under a decoded name, and every other parameter gets
         * either a fixed value or one of rx, ry, scale and intensity. The setter calls differ from
         * one parameter to the next, so each value goes through its own call. Every
         * CREATE_STRING_TABLE decode here uses key 20719.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            rx: Float, ry: Float, scale: Float, intensity: Float
        ): EffectParams {
            val key = 20719
            val filter = PapEffectShader()
            Engine.LoadStatus.`ۦۨۖ`(filter, Graphics.Strings.decode(CREATE_STRING_TABLE, 1, 6, key), source)
            // The projection mode is set to BOX_MAP, so completeProgram maps it to index 2 unless
            // it is changed later.
            Dispatcher.Params.setParameter(filter, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(CREATE_STRING_TABLE, 7, 15, key),
                ProjectionModes.BOX_MAP)
            // Numeric parameters are wrapped in ValueWrapper for these setter calls. This one is
            // fixed at 1.0 rather than taken from the arguments.
            Engine.LoadStatus.`ۦۨۖ`(filter, ParallelFlowable.`ۥۥۧ`(CREATE_STRING_TABLE, 22, 11, key), ValueWrapper(1.0f))
            // rx and ry are the first caller values to be stored, each wrapped on its own.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, R.decode(CREATE_STRING_TABLE, 33, 10, key), ValueWrapper(rx))
            Engine.LoadStatus.`ۦۨۖ`(filter, TextTable.decode(CREATE_STRING_TABLE, 43, 10, key), ValueWrapper(ry))
            // The one 0.0f value is shared by the many parameters set to zero below.
            val zero = 0.0f
            Engine.LoadStatus.`ۦۨۖ`(filter, PatternGenerator.Support.decode(CREATE_STRING_TABLE, 53, 10, key), ValueWrapper(zero))
            Engine.LoadStatus.`ۦۨۖ`(filter, R.decode(CREATE_STRING_TABLE, 63, 7, key), ValueWrapper(zero))
            Engine.LoadStatus.`ۦۨۖ`(filter, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CREATE_STRING_TABLE, 70, 7, key),
                ValueWrapper(zero))
            // The caller's scale goes in between the zero parameters.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, TransformEffect3.Strings.decode(CREATE_STRING_TABLE, 77, 10, key), ValueWrapper(scale))
            Engine.LoadStatus.`ۦۨۖ`(filter, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(CREATE_STRING_TABLE, 87, 6, key),
                ValueWrapper(zero))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(CREATE_STRING_TABLE, 93, 6, key),
                ValueWrapper(zero))
            Engine.LoadStatus.`ۦۨۖ`(filter, Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_STRING_TABLE, 99, 10, key), ValueWrapper(zero))
            // The caller's intensity is stored here. The wrapped values set after it are zero.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, WheelOptions.`ۥۜ۠`(CREATE_STRING_TABLE, 109, 9, key), ValueWrapper(intensity))
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, Graphics.Strings.decode(CREATE_STRING_TABLE, 118, 12, key), ValueWrapper(zero))
            // -16777216 is 0xFF000000 as an ARGB int, full alpha with all color bytes zero. It is
            // set for two parameters in a row.
            GifHeader.`_۬ۢ۬`(filter, Engine.LoadStatus.`_ۛ۠ۗ`(CREATE_STRING_TABLE, 130, 6, key), -16777216)
            GifHeader.`_۬ۢ۬`(filter, CursorWindowCompat.`_ۗ۠ۨ`(CREATE_STRING_TABLE, 136, 6, key), -16777216)
            // These two are passed as plain floats to setParameter rather than wrapped.
            Dispatcher.Params.setParameter(filter, ColorMatrixProgram.Support.decode(CREATE_STRING_TABLE, 142, 5, key), zero)
            Dispatcher.Params.setParameter(filter, R.decode(CREATE_STRING_TABLE, 147, 8, key), zero)
            // Two parameters are set to 100, one to zero and one to 10, all through `_۬ۢ۬`.
            GifHeader.`_۬ۢ۬`(filter, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(CREATE_STRING_TABLE, 155, 18, key), 100.0f)
            GifHeader.`_۬ۢ۬`(filter, TextureBinder.Textures.decode(CREATE_STRING_TABLE, 173, 16, key), 100.0f)
            GifHeader.`_۬ۢ۬`(filter, androidx.viewpager.R.integer.`_ۡ۬۟`(CREATE_STRING_TABLE, 189, 7, key), zero)
            GifHeader.`_۬ۢ۬`(filter, TransformEffect3.Strings.decode(CREATE_STRING_TABLE, 196, 21, key), 10.0f)
            // The last two parameters are both set to 0.4 through setParameter.
            Dispatcher.Params.setParameter(filter, androidx.vectordrawable.R.layout.`_ۤۚۛ`(CREATE_STRING_TABLE, 217, 20, key), 0.4f)
            Dispatcher.Params.setParameter(filter, Boxing.`_ۜۡ۫`(CREATE_STRING_TABLE, 237, 20, key), 0.4f)
            return filter
        }
    }

    /**
     * Decoded from STRING_TABLE at offset 645, length 28, with key 33830, not the key
     * completeProgram uses.
     */
    override fun getName(): String {
        return SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRING_TABLE, 645, 28, 33830)
    }

    /**
     * Decoded from STRING_TABLE at offset 674, length 44, with its own key 55163.
     */
    override fun getProgramFileName(): String {
        return PaletteFilter.Args.decode(STRING_TABLE, 674, 44, 55163)
    }

    /**
     * Always true for this class, whatever its parameters.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Always true for this class, whatever its parameters.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }
}
