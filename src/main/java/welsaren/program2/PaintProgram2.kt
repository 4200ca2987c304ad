/*
 * Builds a GPU image transform and feeds its shader from named parameters. The static create
 * method attaches a source node plus constant inputs and plain arguments to a new instance. On
 * each render, completeProgram reads those arguments back through ProgramArg getters with defaults
 * and uploads them as uniforms: scalars, two optional aspect-fitted textures, a model matrix and
 * its inverse, a view matrix, three colors and a mapping-mode index. Every input, argument and
 * uniform name comes from a slice of one of two short arrays, read through decode at a fixed
 * offset and length, so an offset or length must never be changed on its own. Every instance
 * reports the same program uid from the companion object.
 */
package welsaren.program2

import android.renderscript.Matrix4f
import app.paint.gl.Gl
import app.paint.render.transform.ConstantNode
import app.paint.render.transform.EvalContext
import app.bookmarks.GpuImageTransform
import app.paint.render.transform.ProgramArg
import app.paint.render.transform.ProgramException
import app.paint.render.transform.TextureMatrix
import app.paint.render.transform.TransformNode
import app.paint.render.transform.mapping.MappingMode
import io.reactivex.parallel.ParallelFlowable
import java.util.HashMap

class PaintProgram2: GpuImageTransform() {
    companion object {
        /**
         * Holds the name data for completeProgram, getName and getProgramFileName. Most slices are
         * read through programString with one key, and the two name getters read their own ranges
         * with different keys, so each offset/length pair must stay matched to the key its caller
         * uses.
         */
        private val PROGRAM_STRINGS = shortArrayOf(1628, -14075, -14040, -14044, -14038, -14043, -14023, -14080, -14036,
            -14019, -14055, -14017, -14044, -14036, -14045, -14038, -14047, -14040, -14050, -14024, -14017, -14037,
            -14036, -14034, -14040, -5781, -14023, -13956, -13961, -13961, -14034, -14047, -14036, -14018, -14018,
            -13981, -14041, -14036, -14021, -14036, -13981, -14023, -14046, -14050, -14023, -14017, -14044, -14045,
            -14038, -13979, -13980, 2244, 30723, 30721, 30748, 30740, 30721, 30738, 30750, 30738, 30721, 30740, 30720,
            30742, 30725, 30738, 30751, 30768, 30748, 30749, 30727, 30742, 30731, 30727, 30746, 30749, 30727, 30742,
            30749, 30720, 30746, 30727, 30730, 30726, 30764, 30778, 30749, 30727, 30742, 30749, 30720, 30746, 30727,
            30730, 30736, 30748, 30751, 30748, 30721, 30764, 30720, 30736, 30747, 30742, 30750, 30742, 30726, 30764,
            30768, 30748, 30751, 30748, 30721, 30752, 30736, 30747, 30742, 30750, 30742, 30720, 30748, 30726, 30721,
            30736, 30742, 30785, 30726, 30764, 30759, 30742, 30731, 30786, 30759, 30721, 30738, 30749, 30720, 30741,
            30748, 30721, 30750, 30720, 30748, 30726, 30721, 30736, 30742, 30784, 30726, 30764, 30759, 30742, 30731,
            30785, 30759, 30721, 30738, 30749, 30720, 30741, 30748, 30721, 30750, 30750, 30748, 30743, 30742, 30751,
            30764, 30731, 30750, 30748, 30743, 30742, 30751, 30764, 30730, 30721, 30748, 30727, 30738, 30727, 30746,
            30748, 30749, 30764, 30731, 30721, 30748, 30727, 30738, 30727, 30746, 30748, 30749, 30764, 30730, 30750,
            30748, 30743, 30742, 30751, 30764, 30720, 30736, 30738, 30751, 30742, 30750, 30748, 30743, 30742, 30751,
            30764, 30738, 30749, 30740, 30751, 30742, 30726, 30764, 30782, 30748, 30743, 30742, 30751, 30784, 30775,
            30759, 30721, 30738, 30749, 30720, 30741, 30748, 30721, 30750, 30736, 30748, 30726, 30749, 30727, 30726,
            30764, 30768, 30748, 30726, 30749, 30727, 30720, 30747, 30738, 30743, 30748, 30724, 30720, 30726, 30764,
            30752, 30747, 30738, 30743, 30748, 30724, 30720, 30751, 30746, 30740, 30747, 30727, 30764, 30720, 30748,
            30726, 30721, 30736, 30742, 30764, 30743, 30746, 30720, 30727, 30738, 30749, 30736, 30742, 30726, 30764,
            30783, 30752, 30775, 30746, 30720, 30727, 30738, 30749, 30736, 30742, 30751, 30746, 30740, 30747, 30727,
            30764, 30720, 30748, 30726, 30721, 30736, 30742, 30764, 30738, 30749, 30740, 30751, 30742, 30764, 30731,
            30751, 30746, 30740, 30747, 30727, 30764, 30720, 30748, 30726, 30721, 30736, 30742, 30764, 30738, 30749,
            30740, 30751, 30742, 30764, 30730, 30726, 30764, 30783, 30746, 30740, 30747, 30727, 30752, 30748, 30726,
            30721, 30736, 30742, 30759, 30721, 30738, 30749, 30720, 30741, 30748, 30721, 30750, 30736, 30748, 30751,
            30748, 30721, 30786, 30726, 30764, 30768, 30748, 30751, 30748, 30721, 30786, 30736, 30748, 30751, 30748,
            30721, 30785, 30726, 30764, 30768, 30748, 30751, 30748, 30721, 30785, 30736, 30748, 30751, 30748, 30721,
            30784, 30726, 30764, 30768, 30748, 30751, 30748, 30721, 30784, 30740, 30751, 30748, 30724, 30726, 30764,
            30772, 30751, 30748, 30724, 30727, 30747, 30746, 30736, 30744, 30749, 30742, 30720, 30720, 30726, 30764,
            30759, 30747, 30746, 30736, 30744, 30749, 30742, 30720, 30720, 30740, 30738, 30750, 30750, 30738, 30726,
            30764, 30772, 30738, 30750, 30750, 30738, 30720, 30723, 30742, 30736, 30726, 30751, 30738, 30721, 30726,
            30764, 30752, 30723, 30742, 30736, 30726, 30751, 30738, 30721, 30720, 30726, 30721, 30741, 30738, 30736,
            30742, 30764, 30720, 30750, 30748, 30748, 30727, 30747, 30749, 30742, 30720, 30720, 30726, 30764, 30752,
            30726, 30721, 30741, 30738, 30736, 30742, 30752, 30750, 30748, 30748, 30727, 30747, 30749, 30742, 30720,
            30720, 30749, 30748, 30721, 30750, 30738, 30751, 30764, 30720, 30750, 30748, 30748, 30727, 30747, 30746,
            30749, 30740, 30726, 30764, 30781, 30748, 30721, 30750, 30738, 30751, 30752, 30750, 30748, 30748, 30727,
            30747, 30746, 30749, 30740, 30721, 30742, 30741, 30751, 30742, 30736, 30727, 30746, 30725, 30746, 30727,
            30730, 30726, 30764, 30753, 30742, 30741, 30751, 30742, 30736, 30727, 30746, 30725, 30746, 30727, 30730,
            30737, 30738, 30736, 30744, 30740, 30721, 30748, 30726, 30749, 30743, 30764, 30750, 30748, 30743, 30742,
            30726, 30764, 30778, 30749, 30725, 30742, 30721, 30720, 30742, 30782, 30748, 30743, 30742, 30751, 30784,
            30775, 30759, 30721, 30738, 30749, 30720, 30741, 30748, 30721, 30750, 30726, 30764, 30769, 30738, 30736,
            30744, 30740, 30721, 30748, 30726, 30749, 30743, 30782, 30748, 30743, 30742, 1416, 6938, 6927, 6936, 6937,
            6938, 6927, 6921, 6942, 6915, 6940, 6927, 6965, 6914, 6927, 6915, 6925, 6914, 6942, 6965, 6919, 6923, 6938,
            6965, 6942, 6936, 6915, 6923, 6916, 6925, 6918, 6927, 6965, 6937, 6943, 6936, 6924, 6923, 6921, 6927, 6965,
            6941, 6915, 6942, 6914, 6965, 6924, 6936, 6923, 6919, 6927, 6965, 6942, 6927, 6937, 6942, 7003, 4058, -8039,
            -8052, -8037, -8038, -8039, -8052, -8054, -8035, -8064, -8033, -8052, -8010, -8063, -8052, -8064, -8050,
            -8063, -8035, -8010, -8060, -8056, -8039, -8010, -8035, -8037, -8064, -8056, -8057, -8050, -8059, -8052,
            -8010, -8038, -8036, -8037, -8049, -8056, -8054, -8052, -8010, -8034, -8064, -8035, -8063, -8010, -8049,
            -8037, -8056, -8060, -8052, -8010, -8035, -8052, -8038, -8035, -7976, 7283, -27933, -27920, -27931, -27919)

        /**
         * Read only through createString, by create, whose slices run back to back: each starts
         * where the previous one ended, from offset 1 (length 6) up to 158 plus 15, which is 173.
         */
        private val CREATE_STRINGS = shortArrayOf(2298, 15003, 14983, 15005, 15002, 14987, 14989, 14981, 14983, 14988,
            14989, 14980, 15031, 15003, 14987, 14985, 14980, 14989, 15002, 14983, 15004, 14985, 15004, 14977, 14983,
            14982, 15031, 14992, 15002, 14983, 15004, 14985, 15004, 14977, 14983, 14982, 15031, 14993, 15002, 14983,
            15004, 14985, 15004, 14977, 14983, 14982, 15031, 14994, 14981, 14983, 14988, 14989, 14980, 15031, 14992,
            14981, 14983, 14988, 14989, 14980, 15031, 14993, 15006, 14977, 14989, 15007, 15031, 15003, 14987, 14985,
            14980, 14989, 15006, 14977, 14989, 15007, 15031, 14992, 15006, 14977, 14989, 15007, 15031, 14993, 15006,
            14977, 14989, 15007, 15031, 14985, 14982, 14991, 14980, 14989, 14987, 14983, 15005, 14982, 15004, 15004,
            14976, 14977, 14987, 14979, 14982, 14989, 15003, 15003, 14977, 14982, 15004, 14989, 14982, 15003, 14977,
            15004, 14993, 14987, 14983, 14980, 14983, 15002, 15031, 15003, 14987, 14976, 14989, 14981, 14989, 15003,
            15000, 14989, 14987, 15005, 14980, 14985, 15002, 14987, 14983, 14980, 14983, 15002, 15066, 14987, 14983,
            14980, 14983, 15002, 15067, 14991, 14985, 14981, 14981, 14985, 14991, 14980, 14983, 15007, 14986, 14985,
            14987, 14979, 14991, 15002, 14983, 15005, 14982, 14988, 15031, 14981, 14983, 14988, 14989)

        /**
         * Obtained once, when the companion object initialises, and returned by getProgramUid for
         * every instance and every argument map. All PaintProgram2 instances therefore share one
         * program identity.
         */
        internal var uid: Long = Gl.newProgramUid()

        val TAG: String = PaintProgram2::class.java.simpleName

        /**
         * Delegates to an external static routine that takes the array, the slice start, the slice
         * length and a key. Every name in this class passes through here.
         */
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String =
            ParallelFlowable.`ۥۥۧ`(data, offset, length, key)

        /**
         * Fixes the array and key for completeProgram's names, so each call site supplies only an
         * offset and a length.
         */
        private fun programString(offset: Int, length: Int): String =
            decode(PROGRAM_STRINGS, offset, length, 30835)

        /**
         * Same role as programString, but for the names used by create.
         */
        private fun createString(offset: Int, length: Int): String =
            decode(CREATE_STRINGS, offset, length, 15080)

        /**
         * Returns a fresh transform with 21 entries set: 13 inputs, each wrapped in ConstantNode
         * apart from the source node, and 8 plain arguments. rx, ry, scale and intensity become
         * inputs, while count becomes an argument. The remaining entries are fixed values: 0, 1,
         * 6, two integers and MappingMode.FIXED.
         */
        @JvmStatic
        fun create(source: TransformNode, rx: Float, ry: Float, scale: Float, intensity: Float, count: Float) : TransformNode {
            val transform = PaintProgram2()
            val zero = 0.0f
            // The only non-constant input: the upstream node whose output this transform
            // processes.
            transform.setInput(createString(1, 6), source)
            transform.setInput(createString(7, 11), ConstantNode(1.0f))
            transform.setInput(createString(18, 10), ConstantNode(rx))
            transform.setInput(createString(28, 10), ConstantNode(ry))
            transform.setInput(createString(38, 10), ConstantNode(zero))
            transform.setInput(createString(48, 7), ConstantNode(zero))
            transform.setInput(createString(55, 7), ConstantNode(zero))
            transform.setInput(createString(62, 10), ConstantNode(scale))
            transform.setInput(createString(72, 6), ConstantNode(zero))
            transform.setInput(createString(78, 6), ConstantNode(zero))
            transform.setInput(createString(84, 10), ConstantNode(zero))
            transform.setArg(createString(94, 5), count)
            transform.setArg(createString(99, 9), 6.0f)
            transform.setInput(createString(108, 9), ConstantNode(intensity))
            transform.setInput(createString(117, 12), ConstantNode(zero))
            transform.setArg(createString(129, 8), zero)
            transform.setArg(createString(137, 6), -16777216)
            transform.setArg(createString(143, 6), -7829368)
            transform.setArg(createString(149, 5), zero)
            transform.setArg(createString(154, 4), zero)
            // Seeds the mapping mode as FIXED, so completeProgram sends index 3 for nodes built
            // here instead of falling back to its DOUBLE_PLANE default.
            transform.setArg(createString(158, 15), MappingMode.FIXED)
            return transform
        }
    }

    /**
     * Ignores args, so changing parameters never selects a different program; only the uniforms
     * change.
     */
    override fun getProgramUid(args: HashMap<String, ProgramArg>): Long {
        return uid
    }

    /**
     * Each uniform is set with a numeric type code. In the calls here, 21 is used with single
     * floats, 24 with colorToVec4 results, 33 with 9-float arrays, 34 with Matrix4f arrays and 10
     * with the integer mapping index. Keep the code consistent with the value shape if you add a
     * uniform.
     */
    @Throws(ProgramException::class)
    override fun completeProgram(program: Gl.Program, args: HashMap<String, ProgramArg>,
                                 outWidth: Float, outHeight: Float,
                                 evalContext: EvalContext) {
        // The fallback is the inherited intensity value, not a literal, so the node's own
        // intensity applies when no argument overrides it.
        val strength = ProgramArg.getFloat(programString(74, 9), args, intensity)
        program.setUniform(programString(83, 11), 21, strength)
        program.setUniform(programString(106, 13), 21, ProgramArg.getFloat(programString(94, 12), args, 0.0f))

        // Without a bitmap the texture-coordinate matrix is left zeroed.
        val firstTexture = ProgramArg.getBitmap(programString(119, 7), args, null)
        // The bitmap goes to texture unit 1. aspect is width divided by height in float
        // arithmetic: a 200x100 bitmap gives 2.0, and an 800x800 output gives 1.0 for the second
        // aspect passed to TextureMatrix.fit. A zero height yields Infinity or NaN rather than an
        // exception.
        if (firstTexture != null) {
            val aspect = firstTexture.width.toFloat() / firstTexture.height
            program.setTexture(1, firstTexture,
                TextureMatrix.fit(aspect, outWidth / outHeight, 0.0f, 0.0f, 1.0f, 0.0f).values)
        } else {
            program.setUniform(programString(126, 15), 33, FloatArray(9))
        }

        // Handled independently of the first texture: unit 2 and its own fallback uniform, so
        // either bitmap may be present without the other.
        val secondTexture = ProgramArg.getBitmap(programString(141, 7), args, null)
        if (secondTexture != null) {
            val aspect = secondTexture.width.toFloat() / secondTexture.height
            program.setTexture(2, secondTexture,
                TextureMatrix.fit(aspect, outWidth / outHeight, 0.0f, 0.0f, 1.0f, 0.0f).values)
        } else {
            program.setUniform(programString(148, 15), 33, FloatArray(9))
        }

        val translateX = ProgramArg.getFloat(programString(163, 7), args, 0.0f)
        val translateY = ProgramArg.getFloat(programString(170, 7), args, 0.0f)
        val angleY = ProgramArg.getFloat(programString(177, 10), args, 0.0f)
        val angleX = ProgramArg.getFloat(programString(187, 10), args, 0.0f)
        val depth = ProgramArg.getFloat(programString(197, 11), args, 1.0f)
        ProgramArg.getFloat(programString(208, 11), args, 0.0f)

        // Matrix4f.translate and rotate post-multiply, so a vertex is effectively rotated about X
        // first, then about Y, and translated last. The angle arguments are scaled by 60 to get
        // degrees: an angle of 0.5 rotates 30 degrees.
        val model = Matrix4f()
        model.translate(translateX, translateY, -depth)
        model.rotate(angleY * 60.0f, 0.0f, 1.0f, 0.0f)
        model.rotate(-angleX * 60.0f, 1.0f, 0.0f, 0.0f)
        // The inverse is built from the finished model matrix and must come after both rotations;
        // computing it earlier would give an inverse that no longer matches the model uniform.
        val inverseModel = Matrix4f(model.array)
        inverseModel.inverse()
        program.setUniform(programString(219, 18), 34, model.array)
        // PaintProgram2 is final and its override returns true, so the inverse model matrix is
        // always uploaded.
        if (supplyInverseModelTransform()) {
            program.setUniform(programString(573, 25), 34, inverseModel.array)
        }

        // Scalar pair with defaults 10 and 0, each read by one name and uploaded under another.
        program.setUniform(programString(242, 7), 21, ProgramArg.getFloat(programString(237, 5), args, 10.0f))
        program.setUniform(programString(256, 9), 21, ProgramArg.getFloat(programString(249, 7), args, 0.0f))

        val viewDistance = ProgramArg.getFloat(programString(265, 21), args, 10.0f)
        program.setUniform(programString(286, 12), 21, viewDistance)
        val pitch = ProgramArg.getFloat(programString(298, 20), args, 0.0f)
        val yaw = ProgramArg.getFloat(programString(318, 20), args, 0.0f)

        // Angles arrive in radians and are converted to degrees for Matrix4f.
        val view = Matrix4f()
        val pi = Math.PI.toFloat()
        // Because of post-multiplication, the z translation by viewDistance acts on points first,
        // then the pitch, then the yaw. A pitch of pi/2 becomes 90 degrees.
        view.rotate(yaw * 180.0f / pi, 0.0f, 1.0f, 0.0f)
        view.rotate(pitch * 180.0f / pi, 1.0f, 0.0f, 0.0f)
        view.translate(0.0f, 0.0f, viewDistance)
        program.setUniform(programString(338, 22), 34, view.array)

        // Three color arguments, each an integer defaulting to -1, converted by colorToVec4 into
        // four-float vectors for type 24.
        val firstColor = GpuImageTransform.colorToVec4(ProgramArg.getInt(programString(360, 6), args, -1))
        program.setUniform(programString(366, 8), 24, firstColor)
        program.setUniform(programString(380, 8), 24,
            GpuImageTransform.colorToVec4(ProgramArg.getInt(programString(374, 6), args, -1)))
        val thirdColor = GpuImageTransform.colorToVec4(ProgramArg.getInt(programString(388, 6), args, -1))
        program.setUniform(programString(394, 8), 24, thirdColor)

        // Scalar arguments copied straight to uniforms. The defaults, in order, are 0, 10, 0, 0,
        // 100, 0 and 0, and apply whenever an argument is absent from args.
        program.setUniform(programString(406, 6), 21, ProgramArg.getFloat(programString(402, 4), args, 0.0f))
        program.setUniform(programString(421, 11), 21, ProgramArg.getFloat(programString(412, 9), args, 10.0f))
        program.setUniform(programString(437, 7), 21, ProgramArg.getFloat(programString(432, 5), args, 0.0f))
        program.setUniform(programString(452, 10), 21, ProgramArg.getFloat(programString(444, 8), args, 0.0f))
        program.setUniform(programString(480, 19), 21, ProgramArg.getFloat(programString(462, 18), args, 100.0f))
        program.setUniform(programString(515, 17), 21, ProgramArg.getFloat(programString(499, 16), args, 0.0f))
        program.setUniform(programString(544, 14), 21, ProgramArg.getFloat(programString(532, 12), args, 0.0f))

        // The mapping string is compared against the MappingMode constants. For example, BOX_MAP
        // yields 2, while an unrecognised or empty string yields 0.
        val mapping = ProgramArg.getString(programString(558, 15), args, MappingMode.DOUBLE_PLANE)
        // Mapping modes are passed to the shader as integer indices; unknown modes map to 0.
        val mappingIndex = when (mapping) {
            MappingMode.DOUBLE_PLANE -> 1
            MappingMode.BOX_MAP -> 2
            MappingMode.FIXED -> 3
            else -> 0
        }
        program.setUniform(programString(598, 16), 10, mappingIndex)
    }

    /**
     * Read from its own slice (offset 672, length 56) with a key different from programString's,
     * so it cannot be read through that helper.
     */
    override fun getProgramFileName(): String {
       return decode(PROGRAM_STRINGS, 672, 56, 57577)
    }

    /**
     * Reports that this transform's result may be blended by intensity.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * Always true; completeProgram uploads no inverse view matrix itself.
     */
    override fun supplyInverseViewTransform(): Boolean {
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Copies state through the inherited copyTo rather than calling create, so the copy carries
     * whatever inputs and arguments the source holds, not create's defaults.
     */
    override fun copy(): TransformNode {
        val copy = PaintProgram2()
        copyTo(copy)
        return copy
    }

    /**
     * Read from the slice just before the file name's (offset 615, length 56), with yet another
     * key.
     */
    override fun getName(): String {
       return decode(PROGRAM_STRINGS, 615, 56, 7018)
    }

    /**
     * A fixed tile size of 256, regardless of arguments or output size.
     */
    override fun getTileSize(): Int {
        return 256
    }
}
