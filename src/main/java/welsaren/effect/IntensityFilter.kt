/*
 * Configures an intensity-blendable image filter whose program file name, display name, argument
 * names and uniform names are all built at runtime by XOR-decoding slices of short arrays in the
 * companion object. When the program is completed, two float arguments are read, with fallbacks of
 * 100.0 and 0.0, and written as uniforms. Every instance reports the same companion uid. Copies
 * are new instances that receive parameters through copyParamsTo, and create() builds a filter
 * from a source and a range.
 */
package welsaren.effect

import app.util.Tuning
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.TimingEstimator
import welsaren.readFloatArg

class IntensityFilter : BaseFilter() {

    override fun getProgramFileName(): String {
        // Decodes 27 entries starting at index 129 of ENCODED with key 1693.
        return decode(ENCODED, 129, 27, 1693)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // Ignores args, so every instance and argument set reports the single shared uid.
        return uid
    }

    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: app.bookmarks.ImageTransformTask
    ) {
        // Falls back to 100.0 when the argument is absent; the argument name and uniform name are
        // separate slices decoded with the same key.
        val intensity: Float = readFloatArg(decode(ENCODED, 68, 9, 29866), args, 100.0f)
        program.setUniform(decode(ENCODED, 77, 11, 29866), 21, intensity)
        // Falls back to 0.0, then is set with the same type code 21 as the first uniform.
        val second: Float = readFloatArg(decode(ENCODED, 88, 8, 29866), args, 0.0f)
        program.setUniform(decode(ENCODED, 96, 7, 29866), 21, second)
    }

    override fun getName(): String {
        return decode(ENCODED, 104, 24, 23009)
    }

    override fun copy(): EffectParams {
        // The copy is a fresh instance, and copyParamsTo carries over the parameters.
        val copy = IntensityFilter()
        copyParamsTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean =
        true

    companion object {
        // Encoded string table used by this filter; read through decode().
        private val ENCODED = shortArrayOf(1901, 28084, 28033, 28054, 28070, 28054, 28045, 28035, 28044, 28048, 28042,
            28033, 28055, 28055, 28064, 28037, 28054, 28047, 28033, 28042, 28067, 28072, 28126, 28126, 28039, 28040,
            28037, 28055, 28055, 28106, 28046, 28037, 28050, 28037, 28106, 28048, 28043, 28087, 28048, 28054, 28045,
            28042, 28035, 28108, 28109, 5873, 29914, 29912, 29893, 29901, 29912, 29899, 29895, 29899, 29912, 29901,
            29913, 29903, 29916, 29899, 29894, 29929, 29893, 29892, 29918, 29903, 29906, 29918, 29891, 29892, 29918,
            29903, 29892, 29913, 29891, 29918, 29907, 29919, 29941, 29923, 29892, 29918, 29903, 29892, 29913, 29891,
            29918, 29907, 29890, 29899, 29912, 29902, 29892, 29903, 29913, 29913, 29919, 29941, 29944, 29899, 29892,
            29901, 29903, 8531, 22929, 22916, 22931, 22974, 22915, 22931, 22920, 22918, 22921, 22933, 22927, 22916,
            22930, 22930, 22974, 22917, 22912, 22931, 22922, 22916, 22927, 22974, 22918, 22925, 3665, 1790, 1778, 1777,
            1778, 1775, 1730, 1785, 1788, 1775, 1782, 1784, 1779, 1730, 1773, 1784, 1775, 1730, 1791, 1775, 1780, 1786,
            1781, 1769, 1779, 1784, 1774, 1774, 6049, -6504, -6517, -6498, -6518)

        // Encoded parameter names used by create().
        private val CREATE_ENCODED = shortArrayOf(400, 27209, 27221, 27215, 27208, 27225, 27231, 27218, 27227, 27208,
            27230, 27220, 27231, 27209, 27209)

        /**
         * Assigned once when the companion initializes, then shared by all instances.
         */
        internal var uid: Long = Tuning.UidSource.nextUid()

        val TAG: String = IntensityFilter::class.java.simpleName

        @JvmStatic
        fun create(source: EffectParams?, range: Float): EffectParams {
            val filter = IntensityFilter()
            filter.setParam(decode(CREATE_ENCODED, 1, 6, 27194), source)
            filter.setParam(decode(CREATE_ENCODED, 7, 8, 27194), range)
            return filter
        }

        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // XORs each entry's int value with the key and keeps the low 16 bits as a char;
                // offset 68 with length 9 reads indices 68 through 76.
                chars[index] = (data[offset + index].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
