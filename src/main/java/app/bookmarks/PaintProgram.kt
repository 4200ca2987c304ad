/*
 * Places the image on a plane in 3D and passes a shader the projection settings and colours it
 * needs. completeProgram reads each value from the args map, using a default when a key is absent.
 * It builds a model matrix from translation, rotation and distance, then uploads that matrix, its
 * inverse, three scalar settings, a projection mode index and three colours as uniforms on the
 * given program. create in the companion builds an instance with every parameter preset from the
 * caller's source, rx, ry and scale, and copy yields a new instance with the same parameters.
 * Every parameter name, the display name and the program file name are read from the two short
 * arrays by offset and length, so those offsets must stay in step with the arrays.
 */
package app.bookmarks

import android.renderscript.Matrix4f
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.Settings
import app.util.bn
import app.bookmarks.GpuImageTransform
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper
import welsaren.effect.ef
import welsaren.effect.wa
import app.panorama.ProjectionModes
import app.bookmarks.gh
import app.filter.i2
import welsaren.effect3.s4
import welsaren.program2.cq
import app.effect.transform.zb
import app.effects.glow.fd
import welsaren.program3.au
import welsaren.program3.c4

/**
 * Open, so subclasses can override hooks such as supplyInverseModelTransform, which
 * completeProgram checks before uploading the inverse matrix.
 */
open class PaintProgram : GpuImageTransform() {
    override fun getName(): String {
        // The name is read from ENCODED starting at 310 for 24 entries; any change to ENCODED
        // shifts this lookup and every other one that reads the same array.
        return R.`_ۖۛۨ`(ENCODED, 310, 24, 39347)
    }

    /**
     * Returning true makes completeProgram also upload the inverse model matrix; a subclass
     * returning false skips that uniform.
     */
    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Ignores args and returns the companion uid, so every instance and every argument set report
     * the same identifier.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun getProgramFileName(): String {
        return androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 335, 24, 40551)
    }

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Missing keys fall back to the third argument: translation and rotations default to 0 and
        // distance to 1, so with no args the model only moves the plane one unit along negative Z.
        val translateX = getFloat(TextDelegate.`ۥ۠ۘ`(ENCODED, 60, 7, 35194), args, 0.0f)
        val translateY = getFloat(ef.be.`_۟ۜۛ`(ENCODED, 67, 7, 35194), args, 0.0f)
        val rotationY = getFloat(SimpleArrayMap.`ۥۥۗ`(ENCODED, 74, 10, 35194), args, 0.0f)
        val rotationX = getFloat(androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 84, 10, 35194), args, 0.0f)
        val distance = getFloat(UIntKt.`_ۨ۟۬`(ENCODED, 94, 11, 35194), args, 1.0f)
        getFloat(IntentCompat.`_۟ۖۙ`(ENCODED, 105, 11, 35194), args, 0.0f)

        val model = Matrix4f()
        // Distance is negated so a positive distance moves the plane along negative Z; for
        // distance 1.0 and translate (0.2, 0) the translation is (0.2, 0, -1).
        model.translate(translateX, translateY, -distance)
        // Each rotation value is scaled by 60, and Matrix4f.rotate takes degrees, so a rotationY
        // of 0.5 turns 30 degrees about Y; rotationX is negated, so its positive direction is the
        // reverse of a plain X rotation. The order translate, rotate Y, rotate X fixes how the
        // three compose, and reordering them changes the matrix.
        model.rotate(rotationY * 60.0f, 0.0f, 1.0f, 0.0f)
        model.rotate(-rotationX * 60.0f, 1.0f, 0.0f, 0.0f)
        // The inverse starts from model's values and is inverted in place, so model itself stays
        // the forward transform for the first uniform.
        val inverseModel = Matrix4f(model.array)
        inverseModel.inverse()

        // The forward matrix is always uploaded; the inverse below is uploaded only when the hook
        // allows it.
        program.setUniform(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 116, 18, 35194), 34, model.array)
        if (supplyInverseModelTransform()) {
            program.setUniform(fd.f7.`_ۚ۟۬`(ENCODED, 216, 25, 35194), 34, inverseModel.array)
        }

        // The first scalar is passed through unchanged and defaults to 0.
        val first = getFloat(DisplayImageOptions.`_ۨۡۨ`(ENCODED, 134, 5, 35194), args, 0.0f)
        program.setUniform(UIntKt.`_ۨ۟۬`(ENCODED, 139, 7, 35194), 21, first)

        // Maps the setting to 100 minus twice its value: 0 gives 100, 10 gives 80, 50 gives 0, and
        // values above 50 go negative. The next scalar uses the same mapping with its own key.
        val second = 100.0f - getFloat(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 146, 9, 35194), args, 0.0f) * 2.0f
        program.setUniform(cq.h3.`_ۚۥ۬`(ENCODED, 155, 11, 35194), 21, second)

        val third = 100.0f - getFloat(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 166, 12, 35194), args, 0.0f) * 2.0f
        program.setUniform(Settings.t8.`_۬ۖۤ`(ENCODED, 178, 9, 35194), 21, third)

        val fourth = getFloat(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 187, 6, 35194), args, 0.0f)
        program.setUniform(wa.ws.`_ۢۖۗ`(ENCODED, 193, 8, 35194), 21, fourth)

        // Defaults to DOUBLE_PLANE when absent, so with no mode set the shader receives 1.
        val mode = getString(R.or.`ۦۘۙ`(ENCODED, 201, 15, 35194), args, ProjectionModes.DOUBLE_PLANE)
        // Projection mode passed to the shader: 1 for double plane, 2 for box map, 0 otherwise.
        val modeIndex = when (mode) {
            ProjectionModes.DOUBLE_PLANE -> 1
            ProjectionModes.BOX_MAP -> 2
            else -> 0
        }
        // Any other mode string, including an unknown one, sends 0, so a new mode needs its own
        // branch above to reach the shader as a distinct index.
        program.setUniform(gh.jn.`_ۧۗ۬`(ENCODED, 241, 16, 35194), 10, modeIndex)

        // Each colour is read as a packed int with the same default and turned into floats by
        // colorToFloats before upload; the three colours use separate keys, so each can be set on
        // its own.
        val firstColor = colorToFloats(getColor(s4.rs.`_ۚ۠۠`(ENCODED, 257, 6, 35194), args, -7829368))
        program.setUniform(ParallelFlowable.`ۥۥۧ`(ENCODED, 263, 13, 35194), 24, firstColor)

        val secondColor = colorToFloats(getColor(WheelOptions.`ۥۜ۠`(ENCODED, 276, 6, 35194), args, -7829368))
        program.setUniform(androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 282, 11, 35194), 24, secondColor)

        val thirdColor = colorToFloats(getColor(PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 293, 6, 35194), args, -7829368))
        program.setUniform(c4.km.`_۬۬ۛ`(ENCODED, 299, 10, 35194), 24, thirdColor)
    }

    override fun copy(): EffectParams {
        // completeProgram keeps its matrices in locals, so copying the parameters with
        // copyParamsTo is enough for the new instance to produce the same uniforms.
        val copy: EffectParams = PaintProgram()
        copyParamsTo(copy)
        return copy
    }

    companion object {
        /**
         * Shared table that the name lookups in this class read by offset and length; each call
         * passes its own start and count, so inserting or removing entries would require moving
         * every offset after them.
         */
        private val ENCODED = shortArrayOf(5399, 6200, 6147, 6174, 6169, 6175, 6207, 6172, 6148, 6153, 6174, 6153,
            6187, 6176, 6230, 6230, 6159, 6144, 6157, 6175, 6175, 6210, 6150, 6157, 6170, 6157, 6210, 6168, 6147, 6207,
            6168, 6174, 6149, 6146, 6155, 6212, 6213, 5829, -30454, -30456, -30443, -30435, -30456, -30437, -30441,
            -30437, -30456, -30435, -30455, -30433, -30452, -30437, -30442, -30407, -30443, -30444, -30450, -30433,
            -30462, -30450, -30441, -30443, -30434, -30433, -30442, -30427, -30462, -30441, -30443, -30434, -30433,
            -30442, -30427, -30461, -30456, -30443, -30450, -30437, -30450, -30445, -30443, -30444, -30427, -30462,
            -30456, -30443, -30450, -30437, -30450, -30445, -30443, -30444, -30427, -30461, -30441, -30443, -30434,
            -30433, -30442, -30427, -30455, -30439, -30437, -30442, -30433, -30441, -30443, -30434, -30433, -30442,
            -30427, -30437, -30444, -30435, -30442, -30433, -30449, -30427, -30409, -30443, -30434, -30433, -30442,
            -30391, -30402, -30418, -30456, -30437, -30444, -30455, -30436, -30443, -30456, -30441, -30439, -30443,
            -30449, -30444, -30450, -30449, -30427, -30407, -30443, -30449, -30444, -30450, -30445, -30444, -30450,
            -30433, -30444, -30455, -30445, -30450, -30461, -30449, -30427, -30413, -30444, -30450, -30433, -30444,
            -30455, -30445, -30450, -30461, -30456, -30433, -30436, -30442, -30433, -30439, -30450, -30445, -30452,
            -30445, -30450, -30461, -30449, -30427, -30408, -30437, -30442, -30437, -30444, -30439, -30433, -30456,
            -30437, -30434, -30445, -30449, -30455, -30449, -30427, -30424, -30437, -30434, -30445, -30449, -30455,
            -30440, -30437, -30439, -30447, -30435, -30456, -30443, -30449, -30444, -30434, -30427, -30441, -30443,
            -30434, -30433, -30449, -30427, -30413, -30444, -30452, -30433, -30456, -30455, -30433, -30409, -30443,
            -30434, -30433, -30442, -30391, -30402, -30418, -30456, -30437, -30444, -30455, -30436, -30443, -30456,
            -30441, -30449, -30427, -30408, -30437, -30439, -30447, -30435, -30456, -30443, -30449, -30444, -30434,
            -30409, -30443, -30434, -30433, -30439, -30443, -30442, -30443, -30456, -30391, -30449, -30427, -30411,
            -30440, -30448, -30433, -30439, -30450, -30407, -30443, -30442, -30443, -30456, -30439, -30443, -30442,
            -30443, -30456, -30386, -30449, -30427, -30403, -30442, -30443, -30451, -30407, -30443, -30442, -30443,
            -30456, -30439, -30443, -30442, -30443, -30456, -30385, -30449, -30427, -30408, -30447, -30435, -30407,
            -30443, -30442, -30443, -30456, 1773, -26173, -26154, -26175, -26176, -26173, -26154, -26160, -26169,
            -26150, -26171, -26154, -26132, -26169, -26148, -26175, -26170, -26176, -26132, -26176, -26173, -26149,
            -26154, -26175, -26154, 6305, -25065, -25086, -25067, -25068, -25065, -25086, -25084, -25069, -25074,
            -25071, -25086, -25032, -25069, -25080, -25067, -25070, -25068, -25032, -25068, -25065, -25073, -25086,
            -25067, -25086, 7964, -24031, -24014, -24025, -24013)

        /**
         * Read only by create, whose lookups run back to back from offset 1: each start equals the
         * previous start plus its length, ending with 153 for 6 entries.
         */
        private val CREATE_ENCODED = shortArrayOf(4129, 13052, 13024, 13050, 13053, 13036, 13034, 13037, 13038, 13036,
            13028, 13032, 13053, 13024, 13050, 13025, 13035, 13008, 13026, 13024, 13035, 13034, 13026, 13024, 13035,
            13034, 13027, 13008, 13052, 13036, 13038, 13027, 13034, 13053, 13024, 13051, 13038, 13051, 13030, 13024,
            13025, 13008, 13047, 13053, 13024, 13051, 13038, 13051, 13030, 13024, 13025, 13008, 13046, 13053, 13024,
            13051, 13038, 13051, 13030, 13024, 13025, 13008, 13045, 13026, 13024, 13035, 13034, 13027, 13008, 13047,
            13026, 13024, 13035, 13034, 13027, 13008, 13046, 13049, 13030, 13034, 13048, 13008, 13052, 13036, 13038,
            13027, 13034, 13049, 13030, 13034, 13048, 13008, 13047, 13049, 13030, 13034, 13048, 13008, 13046, 13049,
            13030, 13034, 13048, 13008, 13038, 13025, 13032, 13027, 13034, 13036, 13024, 13050, 13025, 13051, 13030,
            13025, 13051, 13034, 13025, 13052, 13030, 13051, 13046, 13053, 13038, 13035, 13030, 13050, 13052, 13053,
            13034, 13033, 13027, 13034, 13036, 13051, 13030, 13049, 13030, 13051, 13046, 13036, 13024, 13027, 13024,
            13053, 12988, 13036, 13024, 13027, 13024, 13053, 12987, 13036, 13024, 13027, 13024, 13053, 12986)

        val TAG: String = PaintProgram::class.java.simpleName
        /**
         * Assigned once when the companion is initialised, so all instances share it; only code
         * with internal access can replace it.
         */
        internal var uid: Long = nextUid()

        /**
         * Returns a new instance with every parameter preset, so completeProgram finds stored
         * values instead of relying on its fallbacks.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            rx: Float,
            ry: Float,
            scale: Float
        ): EffectParams {
            val paint = PaintProgram()
            // The source is stored as given, including null.
            paint.setParam(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(CREATE_ENCODED, 1, 6, 12943), source)
            // The projection mode starts as DOUBLE_PLANE, matching the fallback in
            // completeProgram.
            paint.setParam(R.or.`ۦۘۙ`(CREATE_ENCODED, 7, 15, 12943), ProjectionModes.DOUBLE_PLANE)
            // Float settings are wrapped in ValueWrapper, while the later int and double settings
            // are stored bare. rx, ry and scale go to their own keys, and the other floats start
            // at 2.0 or 0.
            paint.setParam(SimpleArrayMap.`ۥۥۗ`(CREATE_ENCODED, 22, 11, 12943), ValueWrapper(2.0f))
            paint.setParam(bn.`_۠ۗ۬`(CREATE_ENCODED, 33, 10, 12943), ValueWrapper(rx))
            paint.setParam(androidx.drawerlayout.R.string.`_۟ۥ۟`(CREATE_ENCODED, 43, 10, 12943), ValueWrapper(ry))
            paint.setParam(GifHeader.`_۠ۜۡ`(CREATE_ENCODED, 53, 10, 12943), ValueWrapper(0.0f))
            paint.setParam(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(CREATE_ENCODED, 63, 7, 12943), ValueWrapper(0.0f))
            paint.setParam(zb.dl.`_ۢۛۛ`(CREATE_ENCODED, 70, 7, 12943), ValueWrapper(0.0f))
            paint.setParam(SimpleArrayMap.`ۥۥۗ`(CREATE_ENCODED, 77, 10, 12943), ValueWrapper(scale))
            paint.setParam(R.`_ۖۛۨ`(CREATE_ENCODED, 87, 6, 12943), ValueWrapper(0.0f))
            paint.setParam(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(CREATE_ENCODED, 93, 6, 12943), ValueWrapper(0.0f))
            paint.setParam(Boxing.`_ۜۡ۫`(CREATE_ENCODED, 99, 10, 12943), ValueWrapper(0.0f))
            // From here on, plain values are stored: an int 1, three doubles 50, 10 and 35, then
            // three int colours.
            paint.setParam(ef.be.`_۟ۜۛ`(CREATE_ENCODED, 109, 5, 12943), 1)
            paint.setParam(R.or.`ۦۘۙ`(CREATE_ENCODED, 114, 9, 12943), 50.0)
            paint.setParam(au.yd.`ۦ۬ۗ`(CREATE_ENCODED, 123, 6, 12943), 10.0)
            paint.setParam(gh.jn.`_ۧۗ۬`(CREATE_ENCODED, 129, 12, 12943), 35.0)
            paint.setParam(i2.m1.`_۟۫ۢ`(CREATE_ENCODED, 141, 6, 12943), -7829368)
            paint.setParam(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(CREATE_ENCODED, 147, 6, 12943), -16777216)
            paint.setParam(gh.jn.`_ۧۗ۬`(CREATE_ENCODED, 153, 6, 12943), -7829368)
            return paint
        }
    }
}
