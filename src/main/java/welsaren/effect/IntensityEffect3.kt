/*
 * An image effect whose parameters are seeded by create() and later turned into shader uniforms by
 * completeProgram, which reads float arguments with fallback defaults. Every string it uses
 * (program file name, display name, argument keys, uniform names) is rebuilt by decode at call
 * time from short arrays. All instances share one program id held in the companion object,
 * whatever their arguments.
 */
package welsaren.effect

import app.bookmarks.EffectParams
import app.bookmarks.ProgramEvaluator
import app.bookmarks.ImageTransformTask
import app.bookmarks.DigestValue
import app.bookmarks.Float4
import app.bookmarks.getFloatArg
import app.bookmarks.newProgramUid
import app.util.Tuning

class IntensityEffect3: ProgramEvaluator() {

    /**
     * copyTo moves the current state onto a fresh instance, so this never returns null despite the
     * nullable type.
     */
    override fun copy(): EffectParams? {
        val copy = IntensityEffect3()
        copyTo(copy)
        return copy
    }

    override fun getProgramFileName(): String? {
        return decode(ENCODED, 165, 15, 101)
    }

    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String?, DigestValue?>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Argument and uniform names come from adjacent slices of ENCODED: 57+9 reaches 66, 66+11
        // reaches 77, and so on up to 135+16. Each missing argument falls back to its default, so
        // an empty args map yields scalars 0 and 0 and a vector of (0, 0, 1, 0).
        val first = getFloatArg(decode(ENCODED, 57, 9, 51478), args, 0f)
        program.setUniform(decode(ENCODED, 66, 11, 51478), 21, first)
        val second = getFloatArg(decode(ENCODED, 77, 10, 51478), args, 0f)
        program.setUniform(decode(ENCODED, 87, 12, 51478), 21, second)
        val x = getFloatArg(decode(ENCODED, 99, 7, 51478), args, 0f)
        val y = getFloatArg(decode(ENCODED, 106, 7, 51478), args, 0f)
        val z = getFloatArg(decode(ENCODED, 113, 11, 51478), args, 1f)
        val w = getFloatArg(decode(ENCODED, 124, 11, 51478), args, 0f)
        // The four floats are packed in x, y, z, w order so that a single setUniform call uploads
        // them together.
        val values = Float4.of(x, y, z, w).toFloatArray()
        program.setUniform(decode(ENCODED, 135, 16, 51478), 33, values)
    }

    override fun getName(): String? {
        return decode(ENCODED, 152, 12, 9070)
    }

    override fun getProgramUid(args: HashMap<String?, DigestValue?>): Long {
        // The args are ignored, so every instance and every args map report the same companion
        // uid.
        return uid
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {
        // Key-masked character data for the strings used by this effect
        private val ENCODED = shortArrayOf(4071, -18772, -18799, -18815, -18772, -18803, -18808, -18808, -18793,
            -18781, -18776, -18722, -18722, -18809, -18808, -18811, -18793, -18793, -18742, -18802, -18811, -18798,
            -18811, -18742, -18800, -18805, -18761, -18800, -18794, -18803, -18806, -18813, -18740, -18739, 8675,
            -13978, -13980, -13959, -13967, -13980, -13961, -13957, -13961, -13980, -13967, -13979, -13965, -13984,
            -13961, -13958, -13995, -13959, -13960, -13982, -13965, -13970, -13982, -13953, -13960, -13982, -13965,
            -13960, -13979, -13953, -13982, -13969, -13981, -14007, -13985, -13960, -13982, -13965, -13960, -13979,
            -13953, -13982, -13969, -13979, -13961, -13982, -13981, -13980, -13961, -13982, -13953, -13959, -13960,
            -13981, -14007, -14011, -13961, -13982, -13981, -13980, -13961, -13982, -13953, -13959, -13960, -13957,
            -13959, -13966, -13965, -13958, -14007, -13970, -13957, -13959, -13966, -13965, -13958, -14007, -13969,
            -13957, -13959, -13966, -13965, -13958, -14007, -13979, -13963, -13961, -13958, -13965, -13957, -13959,
            -13966, -13965, -13958, -14007, -13961, -13960, -13967, -13958, -13965, -13981, -14007, -13989, -13959,
            -13966, -13965, -13958, -14014, -13980, -13961, -13960, -13979, -13968, -13959, -13980, -13957, 4012, 8966,
            8987, 8971, 9009, 8966, 8967, 8962, 8962, 8989, 9009, 8969, 8962, 8743, 6, 10, 9, 10, 23, 58, 13, 16, 0, 58,
            13, 12, 9, 9, 22, 7219, 8067, 8080, 8069, 8081)

        // Key-masked parameter names used by create()
        private val ENCODED_PARAMS = shortArrayOf(7445, -18460, -18440, -18462, -18459, -18444, -18446, -18438,
            -18440, -18445, -18446, -18437, -18488, -18449, -18438, -18440, -18445, -18446, -18437, -18488, -18450,
            -18438, -18440, -18445, -18446, -18437, -18488, -18460, -18444, -18442, -18437, -18446, -18434, -18439,
            -18461, -18446, -18439, -18460, -18434, -18461, -18450, -18433, -18462, -18446, -18488, -18440, -18447,
            -18447, -18460, -18446, -18461, -18460, -18460, -18442, -18461, -18462, -18459, -18442, -18461, -18434,
            -18440, -18439)

        /**
         * Assigned once when the companion object initializes; being an internal var, reassigning
         * it changes the id for all instances at once.
         */
        internal var uid: Long = newProgramUid()

        val TAG: String = IntensityEffect3::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, intensity: Float): EffectParams? {
            val effect = IntensityEffect3()
            effect.setParam(decode(ENCODED_PARAMS, 1, 6, 46999), source)
            effect.setParam(decode(ENCODED_PARAMS, 7, 7, 46999), 0f)
            effect.setParam(decode(ENCODED_PARAMS, 14, 7, 46999), 0f)
            effect.setParam(decode(ENCODED_PARAMS, 21, 11, 46999), 1f)
            effect.setParam(decode(ENCODED_PARAMS, 32, 9, 46999), intensity)
            effect.setParam(decode(ENCODED_PARAMS, 41, 11, 46999), 0f)
            effect.setParam(decode(ENCODED_PARAMS, 52, 10, 46999), 0f)
            return effect
        }

        // Unmasks `length` characters starting at `offset` with the given key
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (data[offset + i].toInt() xor key).toChar()
            }
            // The String constructor copies the chars, so the buffer is not shared with the
            // result.
            return String(chars)
        }
    }
}
