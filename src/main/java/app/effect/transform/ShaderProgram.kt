/*
 * Defines a filter that reads six named float arguments and writes each one as a shader uniform
 * before its program runs. create builds an instance with source, tx, ty, scale, intensity and
 * dispersion already set. Every argument and uniform name, and the filter's name and program file
 * name, is built at run time by decode from a slice of a short array and a key. All instances
 * report the same uid from the companion, so the program id does not depend on the arguments. copy
 * produces a fresh instance that carries the same params.
 */
package app.effect.transform

import app.util.Settings
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

class ShaderProgram : BaseFilter() {

    /**
     * The name and the program file name come from their own slices of ENCODED, each decoded with
     * its own key, not the key used in completeProgram.
     */
    override fun getName(): String? =
        decode(ENCODED, 184, 24, 9308)

    override fun getProgramFileName(): String? =
        decode(ENCODED, 209, 24, 61815)

    /**
     * args is ignored here, so every instance returns the one uid held by the companion.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        val key = 1026
        // The third argument to getFloatArg is the fallback value. The first two reads fall back
        // to 0.0f, and the later ones fall back to the inherited defaultValue or fallbackValue.
        val firstValue = getFloatArg(decode(ENCODED, 66, 9, key), args, 0.0f)
        val secondValue = getFloatArg(decode(ENCODED, 75, 12, key), args, 0.0f)
        val thirdValue = getFloatArg(decode(ENCODED, 87, 9, key), args, defaultValue)
        val fourthValue = getFloatArg(decode(ENCODED, 96, 11, key), args, defaultValue)
        // What matters is which value goes to which name slice, not the order of the statements.
        // secondValue goes to the slice at 129 and thirdValue to the slice at 118. All six calls
        // pass the same code, 21.
        program.setUniform(decode(ENCODED, 107, 11, key), 21, firstValue)
        program.setUniform(decode(ENCODED, 118, 11, key), 21, thirdValue)
        program.setUniform(decode(ENCODED, 129, 14, key), 21, secondValue)
        program.setUniform(decode(ENCODED, 143, 6, key), 21, fourthValue)
        val fifthValue = getFloatArg(decode(ENCODED, 149, 5, key), args, fallbackValue)
        program.setUniform(decode(ENCODED, 154, 7, key), 21, fifthValue)
        val sixthValue = getFloatArg(decode(ENCODED, 161, 10, key), args, defaultValue)
        program.setUniform(decode(ENCODED, 171, 12, key), 21, sixthValue)
    }

    override fun copy(): EffectParams? {
        // A new ShaderProgram is created so the copy shares the class-level uid, and copyParamsTo
        // then moves this instance's params onto it.
        val copy: EffectParams = ShaderProgram()
        copyParamsTo(copy)
        return copy
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    companion object {

        private val ENCODED = shortArrayOf(8064, 31107, 31144, 31147, 31142, 31137, 31123, 31149, 31152, 31148, 31104,
                31149, 31159, 31156, 31137, 31158, 31159, 31149, 31147, 31146, 31230, 31230, 31143, 31144, 31141, 31159,
                31159, 31210, 31150, 31141, 31154, 31141, 31210, 31152, 31147, 31127, 31152, 31158, 31149, 31146, 31139,
                31212, 31213, 8558, 1138, 1136, 1133, 1125, 1136, 1123, 1135, 1123, 1136, 1125, 1137, 1127, 1140, 1123,
                1134, 1089, 1133, 1132, 1142, 1127, 1146, 1142, 1126, 1123, 1135, 1138, 1127, 1132, 1131, 1132, 1125, 1138,
                1127, 1136, 1142, 1143, 1136, 1120, 1123, 1142, 1131, 1133, 1132, 1131, 1132, 1142, 1127, 1132, 1137, 1131,
                1142, 1147, 1136, 1123, 1132, 1126, 1133, 1135, 1117, 1137, 1127, 1127, 1126, 1143, 1117, 1094, 1123, 1135,
                1138, 1127, 1132, 1131, 1132, 1125, 1143, 1117, 1099, 1132, 1142, 1127, 1132, 1137, 1131, 1142, 1147, 1143,
                1117, 1106, 1127, 1136, 1142, 1143, 1136, 1120, 1123, 1142, 1131, 1133, 1132, 1143, 1117, 1105, 1127, 1127,
                1126, 1106, 1101, 1109, 1095, 1104, 1143, 1117, 1106, 1133, 1141, 1127, 1136, 1126, 1131, 1137, 1138, 1127,
                1136, 1137, 1131, 1133, 1132, 1143, 1117, 1094, 1131, 1137, 1138, 1127, 1136, 1137, 1131, 1133, 1132, 3329,
                9272, 9269, 9263, 9256, 9267, 9262, 9256, 9219, 9275, 9264, 9267, 9278, 9273, 9219, 9272, 9269, 9263, 9260,
                9273, 9262, 9263, 9269, 9267, 9266, 181, -3821, -3810, -3836, -3837, -3816, -3835, -3837, -3800, -3824,
                -3813, -3816, -3819, -3822, -3800, -3821, -3810, -3836, -3833, -3822, -3835, -3836, -3810, -3816, -3815,
                2997, -21006, -21023, -21004, -21024)

        private val ENCODED_NAMES = shortArrayOf(4877, 25768, 25780, 25774, 25769, 25784, 25790, 25782, 25780, 25791,
                25790, 25783, 25732, 25768, 25784, 25786, 25783, 25790, 25782, 25780, 25791, 25790, 25783, 25732, 25763,
                25782, 25780, 25791, 25790, 25783, 25732, 25762, 25778, 25781, 25775, 25790, 25781, 25768, 25778, 25775,
                25762, 25791, 25786, 25782, 25771, 25790, 25781, 25778, 25781, 25788, 25771, 25790, 25769, 25775, 25774,
                25769, 25785, 25786, 25775, 25778, 25780, 25781, 25769, 25786, 25781, 25791, 25780, 25782, 25732, 25768,
                25790, 25790, 25791, 25739, 25748, 25740, 25758, 25737, 25791, 25778, 25768, 25771, 25790, 25769, 25768,
                25778, 25780, 25781)

        /**
         * This is assigned once, when the companion is first initialised, and is then shared by
         * every instance through getProgramUid.
         */
        internal var uid: Long = Settings.UidGenerator.nextUid()

        val TAG: String = ShaderProgram::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, tx: Float, ty: Float, scale: Float, intensity: Float, dispersion: Float): EffectParams {
            // Each param name is a slice of ENCODED_NAMES decoded with this key. The slices run
            // back to back from index 1 through 87, so changing one offset or length alters the
            // names next to it.
            val key = 25819
            val filter = ShaderProgram()
            filter.setParam(decode(ENCODED_NAMES, 1, 6, key), source)
            filter.setParam(decode(ENCODED_NAMES, 7, 11, key), ValueWrapper(scale))
            filter.setParam(decode(ENCODED_NAMES, 18, 7, key), ValueWrapper(tx))
            filter.setParam(decode(ENCODED_NAMES, 25, 7, key), ValueWrapper(ty))
            filter.setParam(decode(ENCODED_NAMES, 32, 9, key), ValueWrapper(intensity))
            // This one zero value is wrapped three times, once for each of the next three params.
            val zero: Float? = 0.0f
            filter.setParam(decode(ENCODED_NAMES, 41, 9, key), ValueWrapper(zero))
            filter.setParam(decode(ENCODED_NAMES, 50, 12, key), ValueWrapper(zero))
            filter.setParam(decode(ENCODED_NAMES, 62, 11, key), ValueWrapper(zero))
            // This param gets a fixed 2.0f, not a value taken from the caller.
            filter.setParam(decode(ENCODED_NAMES, 73, 5, key), ValueWrapper(2.0f))
            // dispersion is stored through setFloat, not wrapped in a ValueWrapper like the other
            // params.
            filter.setFloat(decode(ENCODED_NAMES, 78, 10, key), dispersion)
            return filter
        }

        // Encoded strings: each char is stored xor-ed with the given key
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            // Each output char is the stored short XORed with key. For example, a stored 5 with
            // key 3 gives char code 6. offset + length must stay within data, or indexing throws.
            // toChar keeps only the low 16 bits, so negative stored shorts still give a char.
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (data[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
