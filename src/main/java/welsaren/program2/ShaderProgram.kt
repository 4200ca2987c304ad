/*
 * Places a source image in 3D space and feeds the result to a GPU shader. completeProgram reads
 * translation, rotation, distance, numeric, projection-mode and colour arguments, each with a
 * default. It builds a model matrix and its inverse and uploads them, plus the derived values, as
 * shader uniforms. Every argument and uniform name is decoded at run time from the companion's
 * short arrays, using an offset, a length and a key. create fills a fresh instance with starting
 * arguments, copy clones one, and every instance reports the same program uid held in the
 * companion.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.StringCodec
import app.bookmarks.ValueWrapper
import app.panorama.ProjectionModes

/**
 * Declares no instance fields, so all per-instance state lives in the parameters set through
 * setParameter and setValue, which copy carries over with copyParamsTo.
 */
class ShaderProgram : GpuImageTransform() {

    override fun getName(): String {
        // The name is decoded from the shared codes table on every call, using a fixed offset,
        // length and key, rather than being kept as a stored string.
        return StringCodec.decode(codes, 308, 22, 2318)
    }

    override fun getProgramFileName(): String {
        // Uses the same scheme as getName, with a different offset and key, so both depend on the
        // exact layout of codes.
        return StringCodec.decode(codes, 331, 22, 36141)
    }

    /**
     * Every argument lookup has a default, so an empty args map still produces a full set of
     * uniforms. outWidth, outHeight and evalContext are not read in this method.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>,
        outWidth: Float, outHeight: Float,
        evalContext: ImageTransformTask) {
        // One key serves every decode in this method, so it must match the one used to encode the
        // offsets 58 to 307 in codes.
        val key = 46969
        val translateX = getFloatArg(StringCodec.decode(codes, 58, 7, key), args, 0.0f)
        val translateY = getFloatArg(StringCodec.decode(codes, 65, 7, key), args, 0.0f)
        val rotateY = getFloatArg(StringCodec.decode(codes, 72, 10, key), args, 0.0f)
        val rotateXName = StringCodec.decode(codes, 82, 10, key)
        val rotateX = getFloatArg(rotateXName, args, 0.0f)
        val distance = getFloatArg(StringCodec.decode(codes, 92, 11, key), args, 1.0f)
        getFloatArg(StringCodec.decode(codes, 103, 11, key), args, 0.0f)

        // Model transform: translate, then rotate around Y and X (argument units are scaled by 60 degrees)
        val model = Matrix4f()
        // Matrix4f post-multiplies, so a vertex is rotated about X, then about Y, then translated.
        // With distance at its default of 1 and no translation, the image is pushed one unit along
        // negative Z.
        model.translate(translateX, translateY, -distance)
        // Each argument unit is 60 degrees. For example, rotateY = 1.5 gives a 90-degree turn
        // about the Y axis.
        model.rotate(rotateY * 60.0f, 0.0f, 1.0f, 0.0f)
        model.rotate(-rotateX * 60.0f, 1.0f, 0.0f, 0.0f)
        // Built from model's values, so inverting it in place leaves model intact for the upload
        // below.
        val inverseModel = Matrix4f(model.array)
        inverseModel.inverse()

        // Uniform type codes: 34 = mat4, 21 = float, 10 = int, 24 = vec4
        program.setUniform(StringCodec.decode(codes, 114, 18, key), 34, model.array)
        // This class is final and its override returns true, so the inverse matrix is always
        // uploaded here.
        if (supplyInverseModelTransform()) {
            program.setUniform(StringCodec.decode(codes, 214, 25, key), 34, inverseModel.array)
        }

        val firstValue = getFloatArg(StringCodec.decode(codes, 132, 5, key), args, 0.0f)
        program.setUniform(StringCodec.decode(codes, 137, 7, key), 21, firstValue)
        val secondName = StringCodec.decode(codes, 144, 9, key)
        // Maps the argument onto 100 minus twice its value. For example, 0 gives 100, 25 gives 50
        // and 50 gives 0, and arguments above 50 go negative.
        val secondValue = 100.0f - getFloatArg(secondName, args, 0.0f) * 2
        program.setUniform(StringCodec.decode(codes, 153, 11, key), 21, secondValue)
        // Uses the same 100 - 2x mapping as secondValue. An argument of 10, for instance, becomes
        // 80.
        val thirdValue = 100.0f - getFloatArg(StringCodec.decode(codes, 164, 12, key), args, 0.0f) * 2
        program.setUniform(StringCodec.decode(codes, 176, 9, key), 21, thirdValue)
        val fourthName = StringCodec.decode(codes, 185, 6, key)
        val fourthValue = getFloatArg(fourthName, args, 0.0f)
        program.setUniform(StringCodec.decode(codes, 191, 8, key), 21, fourthValue)

        // Projection mode is passed to the shader as an index
        val mode = getStringArg(StringCodec.decode(codes, 199, 15, key), args, ProjectionModes.DOUBLE_PLANE)
        // A missing argument defaults to DOUBLE_PLANE and so yields 1. Any mode that is neither
        // DOUBLE_PLANE nor BOX_MAP, including an unknown string, falls through to 0.
        val modeIndex = when (mode) {
            ProjectionModes.DOUBLE_PLANE -> 1
            ProjectionModes.BOX_MAP -> 2
            else -> 0
        }
        program.setUniform(StringCodec.decode(codes, 239, 16, key), 10, modeIndex)

        val firstColorName = StringCodec.decode(codes, 255, 6, key)
        // The colour is read as a packed int and expanded by colorToVec4 into four components for
        // a vec4 uniform. All three colours share the same default value.
        val firstColor = colorToVec4(getColorArg(firstColorName, args, -7829368))
        program.setUniform(StringCodec.decode(codes, 261, 13, key), 24, firstColor)
        val secondColor = colorToVec4(getColorArg(StringCodec.decode(codes, 274, 6, key), args, -7829368))
        program.setUniform(StringCodec.decode(codes, 280, 11, key), 24, secondColor)
        val thirdColor = colorToVec4(getColorArg(StringCodec.decode(codes, 291, 6, key), args, -7829368))
        program.setUniform(StringCodec.decode(codes, 297, 10, key), 24, thirdColor)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Ignores args and returns the companion's single uid, so every instance and every argument
     * set maps to one program id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    /**
     * Produces a fresh instance carrying this one's parameters. Because uid lives in the
     * companion, the copy also shares the same program id.
     */
    override fun copy(): EffectParams {
        val copy = ShaderProgram()
        copyParamsTo(copy)
        return copy
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    companion object {
        /**
         * Holds the encoded text for the name, the file name and every argument and uniform name.
         * The offsets and lengths passed to decode index directly into it, so any edit here shifts
         * every lookup that follows.
         */
        private val codes: ShortArray = shortArrayOf(7580, -16320, -16261, -16282, -16287, -16281, -16289, -16262,
            -16261, -16288, -16301, -16296, -16338, -16338, -16265, -16264, -16267, -16281, -16281, -16326, -16258,
            -16267, -16286, -16267, -16326, -16288, -16261, -16313, -16288, -16282, -16259, -16262, -16269, -16324,
            -16323, 9279, -18679, -18677, -18666, -18658, -18677, -18664, -18668, -18664, -18677, -18658, -18678,
            -18660, -18673, -18664, -18667, -18630, -18666, -18665, -18675, -18660, -18687, -18675, -18668, -18666,
            -18659, -18660, -18667, -18650, -18687, -18668, -18666, -18659, -18660, -18667, -18650, -18688, -18677,
            -18666, -18675, -18664, -18675, -18672, -18666, -18665, -18650, -18687, -18677, -18666, -18675, -18664,
            -18675, -18672, -18666, -18665, -18650, -18688, -18668, -18666, -18659, -18660, -18667, -18650, -18678,
            -18662, -18664, -18667, -18660, -18668, -18666, -18659, -18660, -18667, -18650, -18664, -18665, -18658,
            -18667, -18660, -18676, -18650, -18636, -18666, -18659, -18660, -18667, -18614, -18627, -18643, -18677,
            -18664, -18665, -18678, -18657, -18666, -18677, -18668, -18662, -18666, -18676, -18665, -18675, -18676,
            -18650, -18630, -18666, -18676, -18665, -18675, -18672, -18665, -18675, -18660, -18665, -18678, -18672,
            -18675, -18688, -18676, -18650, -18640, -18665, -18675, -18660, -18665, -18678, -18672, -18675, -18688,
            -18677, -18660, -18657, -18667, -18660, -18662, -18675, -18672, -18673, -18672, -18675, -18688, -18676,
            -18650, -18629, -18664, -18667, -18664, -18665, -18662, -18660, -18677, -18664, -18659, -18672, -18676,
            -18678, -18676, -18650, -18645, -18664, -18659, -18672, -18676, -18678, -18661, -18664, -18662, -18670,
            -18658, -18677, -18666, -18676, -18665, -18659, -18650, -18668, -18666, -18659, -18660, -18676, -18650,
            -18640, -18665, -18673, -18660, -18677, -18678, -18660, -18636, -18666, -18659, -18660, -18667, -18614,
            -18627, -18643, -18677, -18664, -18665, -18678, -18657, -18666, -18677, -18668, -18676, -18650, -18629,
            -18664, -18662, -18670, -18658, -18677, -18666, -18676, -18665, -18659, -18636, -18666, -18659, -18660,
            -18662, -18666, -18667, -18666, -18677, -18614, -18676, -18650, -18634, -18661, -18669, -18660, -18662,
            -18675, -18630, -18666, -18667, -18666, -18677, -18662, -18666, -18667, -18666, -18677, -18611, -18676,
            -18650, -18626, -18667, -18666, -18674, -18630, -18666, -18667, -18666, -18677, -18662, -18666, -18667,
            -18666, -18677, -18612, -18676, -18650, -18629, -18670, -18658, -18630, -18666, -18667, -18666, -18677,
            8404, 2430, 2411, 2428, 2429, 2430, 2411, 2413, 2426, 2407, 2424, 2411, 2385, 2426, 2401, 2428, 2427, 2429,
            2385, 2405, 2400, 2401, 2426, 4299, -29347, -29368, -29345, -29346, -29347, -29368, -29362, -29351, -29372,
            -29349, -29368, -29326, -29351, -29374, -29345, -29352, -29346, -29326, -29370, -29373, -29374, -29351,
            8308, -25278, -25263, -25276, -25264)

        /**
         * A separate encoded table used only by create, decoded with its own key. Its offsets run
         * from 1 to 158 in fixed-length slices.
         */
        private val createCodes: ShortArray = shortArrayOf(5267, -28487, -28507, -28481, -28488, -28503, -28497,
            -28504, -28501, -28503, -28511, -28499, -28488, -28507, -28481, -28508, -28498, -28523, -28505, -28507,
            -28498, -28497, -28505, -28507, -28498, -28497, -28506, -28523, -28487, -28503, -28501, -28506, -28497,
            -28488, -28507, -28482, -28501, -28482, -28509, -28507, -28508, -28523, -28494, -28488, -28507, -28482,
            -28501, -28482, -28509, -28507, -28508, -28523, -28493, -28488, -28507, -28482, -28501, -28482, -28509,
            -28507, -28508, -28523, -28496, -28505, -28507, -28498, -28497, -28506, -28523, -28494, -28505, -28507,
            -28498, -28497, -28506, -28523, -28493, -28484, -28509, -28497, -28483, -28523, -28487, -28503, -28501,
            -28506, -28497, -28484, -28509, -28497, -28483, -28523, -28494, -28484, -28509, -28497, -28483, -28523,
            -28493, -28484, -28509, -28497, -28483, -28523, -28501, -28508, -28499, -28506, -28497, -28503, -28507,
            -28481, -28508, -28482, -28509, -28508, -28482, -28497, -28508, -28487, -28509, -28482, -28493, -28488,
            -28501, -28498, -28509, -28481, -28487, -28488, -28497, -28500, -28506, -28497, -28503, -28482, -28509,
            -28484, -28509, -28482, -28493, -28503, -28507, -28506, -28507, -28488, -28423, -28503, -28507, -28506,
            -28507, -28488, -28418, -28503, -28507, -28506, -28507, -28488, -28417)

        /**
         * Assigned once, when the companion initialises, from Settings.Uids.next(), and shared by
         * all instances through getProgramUid.
         */
        internal var uid: Long = Settings.Uids.next()

        /**
         * The simple class name, usable as a log tag.
         */
        val TAG: String = ShaderProgram::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, rx: Float, ry: Float, scale: Float): EffectParams {
            val key = 37066
            val program = ShaderProgram()
            // source is stored as-is and may be null. It is the only parameter that is not wrapped
            // in a ValueWrapper.
            program.setParameter(StringCodec.decode(createCodes, 1, 6, key), source)
            program.setValue(StringCodec.decode(createCodes, 7, 15, key), ProjectionModes.DOUBLE_PLANE)
            program.setParameter(StringCodec.decode(createCodes, 22, 11, key), ValueWrapper(2.0f))
            program.setParameter(StringCodec.decode(createCodes, 33, 10, key), ValueWrapper(rx))
            program.setParameter(StringCodec.decode(createCodes, 43, 10, key), ValueWrapper(ry))
            // The parameters set to 0.0f start at a neutral value until a caller changes them.
            program.setParameter(StringCodec.decode(createCodes, 53, 10, key), ValueWrapper(0.0f))
            program.setParameter(StringCodec.decode(createCodes, 63, 7, key), ValueWrapper(0.0f))
            program.setParameter(StringCodec.decode(createCodes, 70, 7, key), ValueWrapper(0.0f))
            program.setParameter(StringCodec.decode(createCodes, 77, 10, key), ValueWrapper(scale))
            program.setParameter(StringCodec.decode(createCodes, 87, 6, key), ValueWrapper(0.0f))
            program.setParameter(StringCodec.decode(createCodes, 93, 6, key), ValueWrapper(0.0f))
            program.setParameter(StringCodec.decode(createCodes, 99, 10, key), ValueWrapper(0.0f))
            // From here on, plain values go through setValue rather than wrapped ones through
            // setParameter. The int, doubles and colour ints are stored without a ValueWrapper.
            program.setValue(StringCodec.decode(createCodes, 109, 5, key), 1)
            program.setValue(StringCodec.decode(createCodes, 114, 9, key), 50.0)
            program.setValue(StringCodec.decode(createCodes, 123, 6, key), 10.0)
            program.setValue(StringCodec.decode(createCodes, 129, 12, key), 35.0)
            // The three colour values are packed ARGB ints. The first and third use the same value
            // that completeProgram falls back to when a colour is missing.
            program.setValue(StringCodec.decode(createCodes, 141, 6, key), -7829368)
            program.setValue(StringCodec.decode(createCodes, 147, 6, key), -16777216)
            program.setValue(StringCodec.decode(createCodes, 153, 6, key), -7829368)
            return program
        }
    }
}
