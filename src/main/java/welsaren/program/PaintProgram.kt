/*
 * Builds an image filter that stores its settings as named parameters and, at render time, turns
 * them into uniforms on a PapProgram. create() makes an instance and fills sixteen parameters,
 * most with 0 or 1, with the caller's source and scale in two of them. completeProgram() reads
 * float arguments with fallback defaults, derives a cotangent from an angle, and sets three
 * uniforms. copy() clones the parameters, and every instance reports one program uid taken from
 * the companion.
 */
package welsaren.program

import androidx.core.app.NotificationCompat
import papcore.Pap.PapProgram
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import kotlin.math.PI
import kotlin.math.tan

class PaintProgram : BaseFilter() {

    companion object {
        // Encoded strings, decoded where they are used
        private val STRING_DATA = shortArrayOf(7437, -18380, -18407, -18428, -18377, -18403, -18416, -18407, -18411,
                -18408, -18413, -18417, -18401, -18413, -18420, -18407, -18373, -18384, -18362, -18362, -18401, -18416,
                -18403, -18417, -18417, -18350, -18410, -18403, -18422, -18403, -18350, -18424, -18413, -18385, -18424,
                -18418, -18411, -18414, -18405, -18348, -18347, 3213, -5702, -5704, -5723, -5715, -5704, -5717, -5721,
                -5717, -5704, -5715, -5703, -5713, -5700, -5717, -5722, -5751, -5723, -5724, -5698, -5713, -5710, -5698,
                -5719, -5723, -5697, -5724, -5698, -5702, -5713, -5704, -5703, -5702, -5713, -5719, -5698, -5725, -5700,
                -5713, -5704, -5713, -5715, -5697, -5722, -5717, -5704, -5725, -5698, -5709, -5704, -5723, -5697, -5724,
                -5714, -5713, -5714, -5724, -5713, -5703, -5703, -5697, -5739, -5749, -5710, -5725, -5717, -5722, -5735,
                -5709, -5721, -5697, -5739, -5734, -5713, -5704, -5703, -5702, -5713, -5719, -5698, -5725, -5700, -5713,
                -5723, -5716, -5716, -5703, -5713, -5698, -5697, -5739, -5755, -5716, -5716, -5703, -5713, -5698, 6322,
                6519, 6522, 6503, 6464, 6516, 6526, 6515, 6522, 6518, 6523, 6512, 6508, 6524, 6512, 6511, 6522, 6464, 6520,
                6515, 4459, -16427, -16431, -16438, -16438, -16425, -16438, -16409, -16432, -16419, -16448, -16409, -16429,
                -16423, -16428, -16419, -16431, -16420, -16425, -16437, -16421, -16425, -16440, -16419, 6559, 15509, 15494,
                15507, 15495)

        // Encoded parameter names used by create()
        private val CREATE_STRING_DATA = shortArrayOf(3366, 7280, 7276, 7286, 7281, 7264, 7270, 7283, 7270, 7281, 7280, 7283,
                7270, 7264, 7287, 7274, 7285, 7270, 7285, 7274, 7270, 7284, 7260, 7291, 7285, 7274, 7270, 7284, 7260,
                7290, 7285, 7274, 7270, 7284, 7260, 7266, 7277, 7268, 7279, 7270, 7285, 7274, 7270, 7284, 7260, 7280,
                7264, 7266, 7279, 7270, 7278, 7276, 7271, 7270, 7279, 7260, 7291, 7278, 7276, 7271, 7270, 7279, 7260,
                7290, 7278, 7276, 7271, 7270, 7279, 7260, 7266, 7277, 7268, 7279, 7270, 7278, 7276, 7271, 7270, 7279,
                7260, 7280, 7264, 7266, 7279, 7270, 7287, 7270, 7291, 7260, 7291, 7287, 7270, 7291, 7260, 7290, 7287,
                7270, 7291, 7260, 7266, 7277, 7268, 7279, 7270, 7287, 7270, 7291, 7260, 7280, 7264, 7266, 7279, 7270,
                7266, 7280, 7283, 7270, 7264, 7287, 7260, 7281, 7266, 7287, 7274, 7276, 7276, 7269, 7269, 7280, 7270,
                7287)

        /**
         * Taken once, when the companion object is first initialised, so every PaintProgram
         * instance and every copy shares this value; it is a var, so code in the same module can
         * replace it for all of them at once.
         */
        internal var uid: Long = BaseFilter.nextProgramUid()

        val TAG: String = PaintProgram::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, scale: Float): EffectParams {
            val program = PaintProgram()
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 1, 6, 7171), source)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 7, 11, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 18, 6, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 24, 6, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 30, 10, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 40, 10, 7171), 1.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 50, 7, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 57, 7, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 64, 11, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 75, 11, 7171), scale)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 86, 5, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 91, 5, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 96, 9, 7171), 0.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 105, 9, 7171), 1.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 114, 12, 7171), 1.0f)
            program.setParam(NotificationCompat.`_ۛۚۘ`(CREATE_STRING_DATA, 126, 6, 7171), 0.0f)
            return program
        }
    }

    override fun getName(): String {
        // The name and the program file name both come from fixed slices of STRING_DATA, so they
        // are the same on every call.
        return NotificationCompat.`_ۛۚۘ`(STRING_DATA, 139, 19, 6431)
    }

    override fun getProgramFileName(): String {
        return NotificationCompat.`_ۛۚۘ`(STRING_DATA, 159, 23, 49080)
    }

    override fun completeProgram(
            program: PapProgram, args: HashMap<String, DigestValue>,
            outWidth: Float, outHeight: Float,
            evalContext: ImageTransformTask
    ) {
        BaseFilter.getFloatArg(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 64, 5, 59850), args, 6.0f)
        // The angle falls back to 0 when the argument is absent.
        val angle = BaseFilter.getFloatArg(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 69, 11, 59850), args, 0.0f)
        // tan(π/2 − angle) equals the cotangent of angle, which Kotlin's tan reads in radians. For
        // angle = π/4 the result is 1.0. For the default 0 it is not infinity, because π/2 in a
        // double is not exact; it is a very large finite number, about 1.6e16.
        val cot = tan(PI / 2 - angle).toFloat()
        BaseFilter.getFloatArg(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 80, 10, 59850), args, 100.0f)
        BaseFilter.getFloatArg(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 90, 11, 59850), args, 0.0f)
        // This uniform always gets the constant 1 and does not depend on any argument.
        program.setUniform(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 101, 10, 59850), 10, 1)
        // The cotangent goes out with the same code, 21, as the uniform set at the end of this
        // method.
        program.setUniform(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 111, 13, 59850), 21, cot)
        // If the argument is absent, 0 is sent. Otherwise the value is passed on unchanged.
        val value = BaseFilter.getFloatArg(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 124, 6, 59850), args, 0.0f)
        program.setUniform(NotificationCompat.`_ۛۚۘ`(STRING_DATA, 130, 8, 59850), 21, value)
    }

    override fun copy(): EffectParams {
        // The clone is a fresh instance that only receives the parameters. Because uid lives in
        // the companion, the clone reports the same program uid as the original.
        val copy = PaintProgram()
        copyParamsTo(copy)
        return copy
    }

    /**
     * args is ignored, so the same uid comes back whatever arguments are passed.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }
}
