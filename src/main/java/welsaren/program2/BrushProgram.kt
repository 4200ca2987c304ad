/*
 * Configures a shader-based image effect. completeProgram reads the effect's parameters from the
 * args map, builds a model matrix and its inverse, and uploads them to the supplied program along
 * with level values, a mode index and three colors. The companion's create builds a preset
 * instance from a source input plus constant inputs for rx, ry and scale, and copy clones an
 * instance through copyParamsTo. Every string key used for parameters and uniforms comes from a
 * helper call given one of the two short tables at the end, an offset and a length.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.R
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import app.util.bn
import app.bookmarks.ConstantNode
import app.bookmarks.DigestValue
import app.bookmarks.EffectsManager
import app.bookmarks.FilterException
import app.bookmarks.GpustManager
import app.bookmarks.ImageTransformTask
import welsaren.effect.ef
import app.panorama.MappingMode
import app.filter.i2
import welsaren.effect5.zp
import app.effects.glow.rt
import welsaren.program3.c4

/**
 * Declares no fields of its own, so all per-instance settings live in the inherited parameters
 * that copyParamsTo carries over.
 */
class BrushProgram : GpustManager() {

    /**
     * The new BrushProgram receives this instance's parameters through copyParamsTo, so the copy
     * has the same settings but is a separate object.
     */
    override fun copy(): EffectsManager {
        val result: EffectsManager = BrushProgram()
        copyParamsTo(result)
        return result
    }

    /**
     * Ignores args and returns the companion uid, so every BrushProgram reports the same id
     * whatever its parameters.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getName(): String =
        CursorWindowCompat.`_ۗ۠ۨ`(data, 291, 21, 45337)
    override fun getProgramFileName(): String =
        MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(data, 313, 18, 9018)

    /**
     * Each parameter is read from args with a default for when it is absent, then uploaded as a
     * uniform. The type code passed to setUniform is 34 for both matrices, 21 for each float, 10
     * for the mode index and 24 for each color.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Translation defaults to the origin when its keys are absent. outWidth, outHeight and
        // evalContext are not read by this method.
        val translateX = getFloatParam(com.solrerex.app.R.`_ۖۛۨ`(data, 55, 7, 62265), args, 0.0f)
        val translateY = getFloatParam(cq.h3.`_ۚۥ۬`(data, 62, 7, 62265), args, 0.0f)
        val rotationY = getFloatParam(i2.m1.`_۟۫ۢ`(data, 69, 10, 62265), args, 0.0f)
        val rotationXName = com.solrerex.app.R.`_ۖۛۨ`(data, 79, 10, 62265)
        val rotationX = getFloatParam(rotationXName, args, 0.0f)
        // Depth defaults to 1, so with no parameters the translate below moves the model one unit
        // along negative z.
        val depth = getFloatParam(ef.be.`_۟ۜۛ`(data, 89, 11, 62265), args, 1.0f)
        getFloatParam(MemorySizeCalculator.`_ۧۗۨ`(data, 100, 11, 62265), args, 0.0f)

        // Model matrix: translation, then rotations about the Y and X axes (parameter values scaled by 60)
        val modelMatrix = Matrix4f()
        // Matrix4f.translate and rotate post-multiply, so the result is T·Ry·Rx: a vertex is
        // rotated about X, then about Y, then moved. Reordering these calls changes the result.
        modelMatrix.translate(translateX, translateY, -depth)
        // rotate takes degrees, so a parameter of 1.5 gives 90 degrees. The X rotation below is
        // negated, so rotationX 1.5 becomes -90 degrees about X.
        modelMatrix.rotate(rotationY * 60.0f, 0.0f, 1.0f, 0.0f)
        modelMatrix.rotate(-rotationX * 60.0f, 1.0f, 0.0f, 0.0f)
        // The array constructor copies the values, so inverting this copy in place leaves
        // modelMatrix intact for its own upload. A translation combined with rotations is always
        // invertible.
        val inverseModelMatrix = Matrix4f(modelMatrix.array)
        inverseModelMatrix.inverse()

        program.setUniform(R.`_۬ۦ۬`(data, 111, 18, 62265), 34, modelMatrix.array)
        // BrushProgram is final and its override returns true, so the inverse is always uploaded
        // here.
        if (supplyInverseModelTransform()) {
            program.setUniform(PathInterpolatorCompat.`_ۤۜۜ`(data, 197, 25, 62265), 34, inverseModelMatrix.array)
        }

        val level = getFloatParam(androidx.fragment.R.style.`_ۛۤۧ`(data, 129, 5, 62265), args, 0.0f)
        program.setUniform(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(data, 134, 7, 62265), 21, level)

        // The doubled spread is subtracted from 100. A parameter of 10 uploads 80, and 0 uploads
        // 100. Nothing clamps the result, so values above 50 upload a negative number.
        val spread = getFloatParam(androidx.drawerlayout.R.string.`_۟ۥ۟`(data, 141, 9, 62265), args, 0.0f) * 2
        program.setUniform(DisplayImageOptions.`_ۨۡۨ`(data, 150, 11, 62265), 21, 100.0f - spread)

        val secondSpreadName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(data, 161, 12, 62265)
        // Uses the same mapping as the first spread, read from a different key: a value of 25
        // gives 100 - 50 = 50.
        val secondLevel = 100.0f - getFloatParam(secondSpreadName, args, 0.0f) * 2
        program.setUniform(ParallelFlowable.`ۥۥۧ`(data, 173, 9, 62265), 21, secondLevel)

        val mode = getStringParam(
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(data, 182, 15, 62265),
            args,
            MappingMode.DOUBLE_PLANE
        )
        // Mapping mode passed to the shader as an index: double plane 1, box map 2, anything else 0
        val modeIndex = when (mode) {
            MappingMode.DOUBLE_PLANE -> 1
            MappingMode.BOX_MAP -> 2
            else -> 0
        }
        // When the mode parameter is missing, its default of double plane uploads 1. Any
        // unrecognized string uploads 0.
        program.setUniform(androidx.fragment.R.style.`_ۛۤۧ`(data, 222, 16, 62265), 10, modeIndex)

        val firstColorName = c4.km.`_۬۬ۛ`(data, 238, 6, 62265)
        // Each color falls back to -7829368, the ARGB int 0xFF888888 (opaque mid gray). The color
        // is passed through colorToVec4 before upload.
        val firstColor = colorToVec4(getColorParam(firstColorName, args, -7829368))
        program.setUniform(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(data, 244, 13, 62265), 24, firstColor)

        val secondColor = colorToVec4(getColorParam(IntentCompat.`_۟ۖۙ`(data, 257, 6, 62265), args, -7829368))
        program.setUniform(MemorySizeCalculator.`_ۧۗۨ`(data, 263, 11, 62265), 24, secondColor)

        val thirdColor = colorToVec4(getColorParam(TextDelegate.`ۥ۠ۘ`(data, 274, 6, 62265), args, -7829368))
        program.setUniform(bn.`_۠ۗ۬`(data, 280, 10, 62265), 24, thirdColor)
    }

    override fun isIntensityBlendable(): Boolean =
        true

    /**
     * completeProgram checks this flag before uploading the inverse model matrix. Returning true
     * means that upload always happens.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        /**
         * Holds the simple class name, "BrushProgram".
         */
        val TAG: String = BrushProgram::class.java.simpleName
        /**
         * Assigned once from Settings.nextUid() when the class initializes, and returned for every
         * instance by getProgramUid.
         */
        internal var uid: Long = Settings.nextUid()

        /**
         * Attaches source as an input even when it is null, and turns rx, ry and scale into
         * ConstantNode inputs. Each other input is a constant of 0 or 1. The function returns the
         * new program in every case, although its return type is nullable.
         */
        @JvmStatic
        fun create(source: EffectsManager?, rx: Float, ry: Float, scale: Float): EffectsManager? {
            val program = BrushProgram()
            program.setInput(Settings.t8.`_۬ۖۤ`(createData, 1, 6, 20570), source)
            // Uses MappingMode.DOUBLE_PLANE, the same value completeProgram falls back to as its
            // mode default.
            program.setParam(
                androidx.drawerlayout.R.string.`_۟ۥ۟`(createData, 7, 15, 20570),
                MappingMode.DOUBLE_PLANE
            )
            program.setInput(c4.km.`_۬۬ۛ`(createData, 22, 11, 20570), ConstantNode(1.0f))
            program.setInput(CursorWindowCompat.`_ۗ۠ۨ`(createData, 33, 10, 20570), ConstantNode(rx))
            program.setInput(com.solrerex.app.R.or.`ۦۘۙ`(createData, 43, 10, 20570), ConstantNode(ry))
            program.setInput(IntentCompat.`_۟ۖۙ`(createData, 53, 10, 20570), ConstantNode(0.0f))
            program.setInput(c4.km.`_۬۬ۛ`(createData, 63, 7, 20570), ConstantNode(0.0f))
            program.setInput(
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(createData, 70, 7, 20570),
                ConstantNode(0.0f)
            )
            program.setInput(cq.h3.`_ۚۥ۬`(createData, 77, 10, 20570), ConstantNode(scale))
            program.setInput(Boxing.`_ۜۡ۫`(createData, 87, 6, 20570), ConstantNode(0.0f))
            program.setInput(rt.jg.`_۟ۘۛ`(createData, 93, 6, 20570), ConstantNode(0.0f))
            program.setInput(i2.m1.`_۟۫ۢ`(createData, 99, 10, 20570), ConstantNode(0.0f))
            // These are plain parameter values rather than input nodes: the int 1, the doubles
            // 50.0 and 35.0, and the color ints below.
            program.setParam(Boxing.`_ۜۡ۫`(createData, 109, 5, 20570), 1)
            program.setParam(GifHeader.`_۠ۜۡ`(createData, 114, 9, 20570), 50.0)
            program.setParam(zp.pu.`ۥۙۛ`(createData, 123, 12, 20570), 35.0)
            // -7829368 is 0xFF888888 (opaque gray), and -16777216 is 0xFF000000 (opaque black).
            program.setParam(R.`_۬ۦ۬`(createData, 135, 6, 20570), -7829368)
            program.setParam(DisplayImageOptions.`_ۨۡۨ`(createData, 141, 6, 20570), -16777216)
            program.setParam(R.`_۬ۦ۬`(createData, 147, 6, 20570), -7829368)
            return program
        }

        /**
         * Table passed with an offset, a length and a constant to each key helper in
         * completeProgram, getName and getProgramFileName. The offsets used run from 55 to 313.
         */
        private val data: ShortArray = shortArrayOf(
            4853, 6221, 6254, 6262, 6267, 6252, 6267, 6233, 6226, 6180, 6180, 6269,
            6258, 6271, 6253, 6253, 6192, 6260, 6271, 6248, 6271, 6192, 6250, 6257, 6221, 6250, 6252, 6263, 6256, 6265,
            6198, 6199, 6109, -3255, -3253, -3242, -3234, -3253, -3240, -3244, -3240, -3253, -3234, -3254, -3236, -3249,
            -3240, -3243, -3206, -3242, -3241, -3251, -3236, -3263, -3251, -3244, -3242, -3235, -3236, -3243, -3226,
            -3263, -3244, -3242, -3235, -3236, -3243, -3226, -3264, -3253, -3242, -3251, -3240, -3251, -3248, -3242,
            -3241, -3226, -3263, -3253, -3242, -3251, -3240, -3251, -3248, -3242, -3241, -3226, -3264, -3244, -3242,
            -3235, -3236, -3243, -3226, -3254, -3238, -3240, -3243, -3236, -3244, -3242, -3235, -3236, -3243, -3226,
            -3240, -3241, -3234, -3243, -3236, -3252, -3226, -3212, -3242, -3235, -3236, -3243, -3318, -3203, -3219,
            -3253, -3240, -3241, -3254, -3233, -3242, -3253, -3244, -3238, -3242, -3252, -3241, -3251, -3252, -3226,
            -3206, -3242, -3252, -3241, -3251, -3248, -3241, -3251, -3236, -3241, -3254, -3248, -3251, -3264, -3252,
            -3226, -3216, -3241, -3251, -3236, -3241, -3254, -3248, -3251, -3264, -3253, -3236, -3233, -3243, -3236,
            -3238, -3251, -3248, -3249, -3248, -3251, -3264, -3252, -3226, -3205, -3240, -3243, -3240, -3241, -3238,
            -3236, -3237, -3240, -3238, -3246, -3234, -3253, -3242, -3252, -3241, -3235, -3226, -3244, -3242, -3235,
            -3236, -3252, -3226, -3216, -3241, -3249, -3236, -3253, -3254, -3236, -3212, -3242, -3235, -3236, -3243,
            -3318, -3203, -3219, -3253, -3240, -3241, -3254, -3233, -3242, -3253, -3244, -3252, -3226, -3205, -3240,
            -3238, -3246, -3234, -3253, -3242, -3252, -3241, -3235, -3212, -3242, -3235, -3236, -3238, -3242, -3243,
            -3242, -3253, -3318, -3252, -3226, -3210, -3237, -3245, -3236, -3238, -3251, -3206, -3242, -3243, -3242,
            -3253, -3238, -3242, -3243, -3242, -3253, -3315, -3252, -3226, -3202, -3243, -3242, -3250, -3206, -3242,
            -3243, -3242, -3253, -3238, -3242, -3243, -3242, -3253, -3316, -3252, -3226, -3205, -3246, -3234, -3206,
            -3242, -3243, -3242, -3253, 6176, -20119, -20100, -20117, -20118, -20119, -20100, -20102, -20115, -20112,
            -20113, -20100, -20154, -20118, -20119, -20111, -20100, -20117, -20100, -20154, -20098, -20107, 7748, 9034,
            9055, 9032, 9033, 9034, 9055, 9049, 9038, 9043, 9036, 9055, 9061, 9033, 9034, 9042, 9055, 9032, 9055, 7079,
            -18110, -18095, -18108, -18096
        )

        /**
         * Separate table passed the same way to the key helpers in create, always with the
         * constant 20570 and offsets from 1 to 147.
         */
        private val createData: ShortArray = shortArrayOf(
            6387, 20521, 20533, 20527, 20520, 20537, 20543, 20536, 20539, 20537,
            20529, 20541, 20520, 20533, 20527, 20532, 20542, 20485, 20535, 20533, 20542, 20543, 20535, 20533, 20542,
            20543, 20534, 20485, 20521, 20537, 20539, 20534, 20543, 20520, 20533, 20526, 20539, 20526, 20531, 20533,
            20532, 20485, 20514, 20520, 20533, 20526, 20539, 20526, 20531, 20533, 20532, 20485, 20515, 20520, 20533,
            20526, 20539, 20526, 20531, 20533, 20532, 20485, 20512, 20535, 20533, 20542, 20543, 20534, 20485, 20514,
            20535, 20533, 20542, 20543, 20534, 20485, 20515, 20524, 20531, 20543, 20525, 20485, 20521, 20537, 20539,
            20534, 20543, 20524, 20531, 20543, 20525, 20485, 20514, 20524, 20531, 20543, 20525, 20485, 20515, 20524,
            20531, 20543, 20525, 20485, 20539, 20532, 20541, 20534, 20543, 20537, 20533, 20527, 20532, 20526, 20531,
            20532, 20526, 20543, 20532, 20521, 20531, 20526, 20515, 20520, 20543, 20540, 20534, 20543, 20537, 20526,
            20531, 20524, 20531, 20526, 20515, 20537, 20533, 20534, 20533, 20520, 20585, 20537, 20533, 20534, 20533,
            20520, 20590, 20537, 20533, 20534, 20533, 20520, 20591
        )
    }
}
