/*
 * Fills a shader program's uniforms and texture bindings from a map of named arguments, and builds
 * a model matrix from translation, rotation and distance values. The host calls completeProgram
 * with the program, the argument map and the output size. Parameter names are decoded from the
 * companion's short arrays, values are read from args, and the results are written as uniforms or
 * bound textures. Up to two images are bound to texture units 1 and 2, each with a matrix derived
 * from its own ratio and the output's. The companion's create factory builds a configured
 * instance, and getProgramUid on any instance returns the single companion uid.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.util.Settings
import app.imaging.config.StringCodec
import app.imaging.gpu.effects.ConstantParams
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.imaging.gpu.effects.EffectTexts
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.imaging.gpu.effects.TextureMapping
import app.imaging.gpu.effects.context.ProgramSetup
import app.imaging.gpu.effects.geometry.RenderOps
import app.imaging.gpu.effects.shaders.Mappings
import app.imaging.gpu.effects.shaders.Uniforms
import app.imaging.gpu.effects.support.TextureSupport
import app.imaging.gpu.effects.textures.TextureMatrices
import app.imaging.gpu.effects.transforms.MatrixValues
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.R
import com.bumptech.glide.load.engine.Engine
import com.nostra13.universalimageloader.core.DisplayImageOptions
import copying.ParamsCopier
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

/**
 * GPU image transform whose per-render work happens in completeProgram; the other overrides return
 * fixed flags, a decoded name or file name, or the shared uid.
 */
class ProgramEffect : GpuImageTransform() {
    /**
     * Always reports that intensity blending applies to this effect.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * The name is decoded from the slice at offset 250 (length 17) with key 35213, a different key
     * from the one completeProgram uses.
     */
    override fun getName(): String {
        return androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 250, 17, 35213)
    }

    /**
     * The string slices read here are contiguous: 42+7=49, 49+4=53, and so on up to 224+25=249.
     * Resizing or reordering one slice therefore shifts every later offset.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue?>?,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask?
    ) {
        // One key decodes every ENCODED_STRINGS slice in this method; the other methods each pass
        // their own key.
        val key = 7009
        // The same prepare call runs on program and, further down, on evalContext, each with its
        // own decoded label, before any uniform or texture is set.
        ProgramSetup.Steps.prepare(program, com.solrerex.app.R.or.`ۦۘۙ`(ENCODED_STRINGS, 42, 7, key))
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, com.solrerex.app.R.`_ۖۛۨ`(ENCODED_STRINGS, 49, 4, key))
        ProgramSetup.Steps.prepare(evalContext, TextureSupport.Binder.decode(ENCODED_STRINGS, 53, 11, key))

        // Unlike the other argument reads, the third argument here is derived from this effect
        // rather than being a literal.
        val uniformFloat = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            StringCodec.decode(ENCODED_STRINGS, 64, 9, key), args, CursorWindowCompat.`ۥۤۛ`(this)
        )
        // The numeric code passed with a value is paired with how that value was read. Both float
        // reads go out with 21, the int read with 10, and the matrices with 33 or 34.
        Uniforms.Setter.setUniform(program, ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 73, 11, key), 21, uniformFloat)

        // The literal 100 is an int, so this read yields the value sent with code 10.
        val uniformInt = com.solrerex.app.R.or.`_ۛۜ۫`(
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 84, 5, key), args, 100
        )
        Uniforms.Setter.setUniform(program, Uniforms.Setter.decode(ENCODED_STRINGS, 89, 7, key), 10, uniformInt)

        // The float is read the same way as the transform inputs further down, with the literal
        // 0.0f.
        val secondUniformFloat = PathInterpolatorCompat.`_۟ۛ۫`(
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 96, 12, key), args, 0.0f
        )
        // Written through a different helper than the first float uniform, but with the same 21
        // code.
        UIntKt.`_ۗۘ۫`(program, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 108, 13, key), 21, secondUniformFloat)

        // First image goes to texture unit 1, mapped from its aspect ratio to the output's
        val firstImage = TextDelegate.`ۥۦۗ`(StringCodec.decode(ENCODED_STRINGS, 121, 7, key), args, null)
        // If the first image is absent, unit 1 is left untouched and no uniform is written in its
        // place, unlike the second image.
        if (firstImage != null) {
            // A 1920x1080 output gives about 1.78. A zero outHeight gives Infinity or NaN in float
            // arithmetic, not an exception.
            val outAspect = outWidth / outHeight
            // Converting the first value to Float before dividing keeps the quotient fractional;
            // for example, 1000 and 750 give 1.333f rather than 1.
            val imageAspect = IntentCompat.`_ۧۥ۫`(firstImage).toFloat() / androidx.legacy.v4.R.color.`_ۘۢ۟`(firstImage)
            val mapping = TextureMapping.Companion
            // The matrix comes from the image ratio, the output ratio and the fixed values 0, 0,
            // 1, 0.
            RenderOps.Steps.bindTexture(
                program, 1, firstImage,
                TextureMatrices.Converter.toMatrix(Mappings.Calculator.compute(mapping, imageAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f))
            )
        }

        // Second image goes to texture unit 2; without it the 3x3 uniform is zeroed
        val secondImage = TextDelegate.`ۥۦۗ`(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 128, 7, key), args, null)
        // Apart from the texture unit, this branch repeats the first image's computation through a
        // different chain of helpers.
        if (secondImage != null) {
            val outAspect = outWidth / outHeight
            val imageAspect = IntentCompat.`_ۧۥ۫`(secondImage).toFloat() / androidx.legacy.v4.R.color.`_ۘۢ۟`(secondImage)
            val mapping = TextureMapping.Companion
            TextureSupport.Binder.bindTexture(
                program, 2, secondImage,
                MatrixValues.Converter.toMatrix(androidx.viewpager.R.integer.`_ۧۘۛ`(mapping, imageAspect, outAspect, 0.0f, 0.0f, 1.0f, 0.0f))
            )
        } else {
            UIntKt.`_ۗۘ۫`(program, EffectTexts.Decoder.decode(ENCODED_STRINGS, 135, 15, key), 33, FloatArray(9))
        }

        val translateX = PathInterpolatorCompat.`_۟ۛ۫`(TextureMatrices.Converter.decode(ENCODED_STRINGS, 150, 7, key), args, 0.0f)
        val translateY = PathInterpolatorCompat.`_۟ۛ۫`(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_STRINGS, 157, 7, key), args, 0.0f)
        val rotationY = PathInterpolatorCompat.`_۟ۛ۫`(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 164, 10, key), args, 0.0f)
        val rotationX = PathInterpolatorCompat.`_۟ۛ۫`(Mappings.Calculator.decode(ENCODED_STRINGS, 174, 10, key), args, 0.0f)
        val distance = PathInterpolatorCompat.`_۟ۛ۫`(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 184, 11, key), args, 1.0f)
        PathInterpolatorCompat.`_۟ۛ۫`(DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 195, 11, key), args, 0.0f)

        // Model transform: translate, then rotate around the y and x axes
        val model = Matrix4f()
        // Distance is negated into the third translation component, so a distance of 2.0 yields
        // -2.0. Distance is the one transform input read with 1.0f instead of 0.0f.
        androidx.viewpager.R.integer.`_۠ۛۙ`(model, translateX, translateY, -distance)
        // Each input is scaled by 60.0f before use. A rotationY of 0.5 gives 30.0f about the axis
        // (0, 1, 0).
        NotificationCompat.`_۬ۨۚ`(model, rotationY * 60.0f, 0.0f, 1.0f, 0.0f)
        // Here the input is negated, so a rotationX of 0.5 gives -30.0f about the axis (1, 0, 0).
        NotificationCompat.`_۬ۨۚ`(model, 60.0f * -rotationX, 1.0f, 0.0f, 0.0f)
        // Built from model's values after both rotations, so it inverts the complete transform.
        val inverseModel = Matrix4f(PathInterpolatorCompat.`ۥ۠ۘ`(model))
        RenderOps.Steps.invert(inverseModel)
        // The forward model matrix is always uploaded; its inverse is uploaded only when the check
        // below passes.
        Uniforms.Setter.setUniform(program, SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 206, 18, key), 34, PathInterpolatorCompat.`ۥ۠ۘ`(model))
        if (TextDelegate.`ۦۛ۠`(this)) {
            UIntKt.`_ۗۘ۫`(
                program, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 224, 25, key), 34,
                PathInterpolatorCompat.`ۥ۠ۘ`(inverseModel)
            )
        }
    }

    /**
     * Creates a fresh instance and lets ParamsCopier transfer this effect's parameters into it.
     */
    override fun copy(): EffectParams {
        val copy = ProgramEffect()
        ParamsCopier.copyParams(this, copy)
        return copy
    }

    /**
     * Decoded from the slice at offset 268 (length 29) with key 37356.
     */
    override fun getProgramFileName(): String {
        return TextureSupport.Binder.decode(ENCODED_STRINGS, 268, 29, 37356)
    }

    /**
     * The args-based call runs first, but the result is always the companion uid. It does not vary
     * with args or with the instance.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue?>?): Long {
        androidx.vectordrawable.R.layout.`_۠ۗۦ`(args, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 298, 4, 45593))
        return uid
    }

    /**
     * Always true for this effect.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        // Encoded string data; each string is decoded by offset, length and key
        private val ENCODED_STRINGS = shortArrayOf(
            8222, -11257, -11205, -11210, -11207, -11210, -11227, -11233, -11214,
            -11202, -11216, -11201, -11229, -11238, -11210, -11225, -11248, -11237, -11155, -11155, -11212, -11205,
            -11210, -11228, -11228, -11143, -11203, -11210, -11231, -11210, -11143, -11229, -11208, -11260, -11229,
            -11227, -11202, -11207, -11216, -11137, -11138, 2009, 6929, 6931, 6926, 6918, 6931, 6912, 6924, 6912, 6931,
            6918, 6930, 6916, 6935, 6912, 6925, 6946, 6926, 6927, 6933, 6916, 6937, 6933, 6920, 6927, 6933, 6916, 6927,
            6930, 6920, 6933, 6936, 6932, 6974, 6952, 6927, 6933, 6916, 6927, 6930, 6920, 6933, 6936, 6914, 6926, 6932,
            6927, 6933, 6932, 6974, 6946, 6926, 6932, 6927, 6933, 6914, 6926, 6925, 6926, 6931, 6974, 6930, 6914, 6921,
            6916, 6924, 6916, 6932, 6974, 6946, 6926, 6925, 6926, 6931, 6962, 6914, 6921, 6916, 6924, 6916, 6930, 6926,
            6932, 6931, 6914, 6916, 6995, 6930, 6926, 6932, 6931, 6914, 6916, 6994, 6932, 6974, 6965, 6916, 6937, 6995,
            6965, 6931, 6912, 6927, 6930, 6919, 6926, 6931, 6924, 6924, 6926, 6917, 6916, 6925, 6974, 6937, 6924, 6926,
            6917, 6916, 6925, 6974, 6936, 6931, 6926, 6933, 6912, 6933, 6920, 6926, 6927, 6974, 6937, 6931, 6926, 6933,
            6912, 6933, 6920, 6926, 6927, 6974, 6936, 6924, 6926, 6917, 6916, 6925, 6974, 6930, 6914, 6912, 6925, 6916,
            6924, 6926, 6917, 6916, 6925, 6974, 6912, 6927, 6918, 6925, 6916, 6932, 6974, 6956, 6926, 6917, 6916, 6925,
            6994, 6949, 6965, 6931, 6912, 6927, 6930, 6919, 6926, 6931, 6924, 6932, 6974, 6952, 6927, 6935, 6916, 6931,
            6930, 6916, 6956, 6926, 6917, 6916, 6925, 6994, 6949, 6965, 6931, 6912, 6927, 6930, 6919, 6926, 6931, 6924,
            2923, -30211, -30239, -30228, -30237, -30228, -30209, -30254, -30235, -30232, -30236, -30230, -30235,
            -30215, -30254, -30240, -30228, -30211, 4892, -28260, -28279, -28258, -28257, -28260, -28279, -28273,
            -28264, -28283, -28262, -28279, -28237, -28260, -28288, -28275, -28286, -28275, -28258, -28237, -28284,
            -28279, -28283, -28277, -28284, -28264, -28237, -28287, -28275, -28260, 4911, -19848, -19861, -19842,
            -19862
        )

        // Encoded string data used by create()
        private val ENCODED_CREATE_STRINGS = shortArrayOf(
            5791, 9221, 9241, 9219, 9220, 9237, 9235, 9243, 9241, 9234, 9235, 9242,
            9257, 9221, 9237, 9239, 9242, 9235, 9220, 9241, 9218, 9239, 9218, 9247, 9241, 9240, 9257, 9230, 9220,
            9241, 9218, 9239, 9218, 9247, 9241, 9240, 9257, 9231, 9220, 9241, 9218, 9239, 9218, 9247, 9241, 9240,
            9257, 9228, 9243, 9241, 9234, 9235, 9242, 9257, 9230, 9243, 9241, 9234, 9235, 9242, 9257, 9231, 9216,
            9247, 9235, 9217, 9257, 9221, 9237, 9239, 9242, 9235, 9216, 9247, 9235, 9217, 9257, 9230, 9216, 9247,
            9235, 9217, 9257, 9231, 9216, 9247, 9235, 9217, 9257, 9239, 9240, 9233, 9242, 9235, 9247, 9240, 9218,
            9235, 9240, 9221, 9247, 9218, 9231, 9237, 9241, 9219, 9240, 9218, 9237, 9241, 9242, 9241, 9220, 9257,
            9221, 9237, 9246, 9235, 9243, 9235
        )

        /**
         * Assigned from Settings.Ids.nextUid() when the companion initializes, then shared by
         * every instance until reassigned inside the module.
         */
        internal var uid: Long = Settings.Ids.nextUid()

        /**
         * Holds the class's simple name, read by reflection.
         */
        val TAG: String = ProgramEffect::class.java.simpleName

        /**
         * Sets fourteen named parameters on a new effect. source is stored as-is; rx, ry, scale,
         * intensity and count are wrapped in ConstantParams; the rest get fixed 0.0f or 1.0f
         * constants.
         */
        @JvmStatic
        fun create(source: EffectParams, rx: Float, ry: Float, scale: Float, intensity: Float, count: Int): EffectParams {
            // Decodes ENCODED_CREATE_STRINGS, whose slices run contiguously from offset 1: 1+6=7,
            // 7+11=18, and so on to 108+12=120.
            val key = 9334
            val effect = ProgramEffect()
            Engine.LoadStatus.`ۦۨۖ`(effect, UIntKt.`_ۨ۟۬`(ENCODED_CREATE_STRINGS, 1, 6, key), source)
            Engine.LoadStatus.`ۦۨۖ`(effect, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_CREATE_STRINGS, 7, 11, key), ConstantParams(1.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, TextureSupport.Binder.decode(ENCODED_CREATE_STRINGS, 18, 10, key), ConstantParams(rx))
            Engine.LoadStatus.`ۦۨۖ`(effect, SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_CREATE_STRINGS, 28, 10, key), ConstantParams(ry))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, DisplayImageOptions.`_ۨۡۨ`(ENCODED_CREATE_STRINGS, 38, 10, key), ConstantParams(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED_CREATE_STRINGS, 48, 7, key), ConstantParams(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, R.style.`_ۢۧۧ`(ENCODED_CREATE_STRINGS, 55, 7, key), ConstantParams(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_CREATE_STRINGS, 62, 10, key), ConstantParams(scale))
            Engine.LoadStatus.`ۦۨۖ`(effect, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_CREATE_STRINGS, 72, 6, key), ConstantParams(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_CREATE_STRINGS, 78, 6, key), ConstantParams(0.0f))
            androidx.lifecycle.R.`_ۜ۠ۤ`(effect, ProgramSetup.Steps.decode(ENCODED_CREATE_STRINGS, 84, 10, key), ConstantParams(0.0f))
            Engine.LoadStatus.`ۦۨۖ`(effect, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_CREATE_STRINGS, 94, 9, key), ConstantParams(intensity))
            // count is passed to ConstantParams as an Int, while every other constant here is a
            // Float.
            Engine.LoadStatus.`ۦۨۖ`(effect, StringCodec.decode(ENCODED_CREATE_STRINGS, 103, 5, key), ConstantParams(count))
            Engine.LoadStatus.`ۦۨۖ`(effect, Uniforms.Setter.decode(ENCODED_CREATE_STRINGS, 108, 12, key), ConstantParams(0.0f))
            return effect
        }
    }
}
