/*
 * Builds a program-based image effect with a vignetting value, two colours and two position and
 * scale transforms, and uploads them to a program when it is rendered. The static create stores
 * every value as a named setting. Later, completeProgram reads each value back from the args map,
 * uses a default for any value that is missing, converts it, and passes it to setUniform. Every
 * setting, uniform, name and file string is produced at run time by decode, from a slice of one of
 * two short arrays with a fixed key. All instances share one program uid held in the companion.
 */
package welsaren.effect

import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.ImageTransformTask
import app.bookmarks.ProgramEvaluator
import app.welsaren.render.filter.TransformMatrices
import app.welsaren.render.filter.colorToFloats
import app.welsaren.render.filter.generateProgramUid
import app.welsaren.render.filter.getFloatArg
import app.welsaren.render.filter.getIntArg
import java.util.HashMap

/**
 * Program filter set up with a vignetting value, two colours and two positions with their scales.
 */
class ProgramFilter2 : ProgramEvaluator() {

    companion object {
        /**
         * Each string used here is a slice of this array, read by decode with an offset, a length
         * and a key. completeProgram reads slices from offset 60 up to 173 with key 20523, getName
         * reads offsets 174 to 188, and getProgramFileName reads offsets 190 to 213.
         */
        private val ENCODED_STRINGS = shortArrayOf(2687, 6646, 6618, 6617, 6618, 6599, 6650, 6611, 6611, 6598, 6608, 6593,
                6642, 6649, 6543, 6543, 6614, 6617, 6612, 6598, 6598, 6555, 6623, 6612, 6595, 6612, 6555, 6593, 6618, 6630,
                6593, 6599, 6620, 6619, 6610, 6557, 6556, 1952, 20571, 20569, 20548, 20556, 20569, 20554, 20550, 20554,
                20569, 20556, 20568, 20558, 20573, 20554, 20551, 20584, 20548, 20549, 20575, 20558, 20563, 20575, 20573,
                20546, 20556, 20549, 20558, 20575, 20575, 20546, 20549, 20556, 20574, 20596, 20591, 20554, 20550, 20571,
                20558, 20549, 20546, 20549, 20556, 20553, 20551, 20574, 20569, 20574, 20596, 20585, 20551, 20574, 20569,
                20552, 20548, 20551, 20548, 20569, 20506, 20574, 20596, 20584, 20548, 20551, 20548, 20569, 20506, 20552,
                20548, 20551, 20548, 20569, 20505, 20574, 20596, 20584, 20548, 20551, 20548, 20569, 20505, 20563, 20506,
                20562, 20506, 20568, 20552, 20554, 20551, 20558, 20506, 20574, 20596, 20582, 20548, 20559, 20558, 20551,
                20607, 20569, 20554, 20549, 20568, 20557, 20548, 20569, 20550, 20506, 20563, 20505, 20562, 20505, 20568,
                20552, 20554, 20551, 20558, 20505, 20574, 20596, 20582, 20548, 20559, 20558, 20551, 20607, 20569, 20554,
                20549, 20568, 20557, 20548, 20569, 20550, 20505, 9051, -29934, -29922, -29923, -29922, -29949, -29906,
                -29922, -29929, -29929, -29950, -29932, -29947, -29906, -29930, -29923, 4616, -7770, -7763, -7768, -7755,
                -7774, -7767, -7778, -7757, -7770, -7773, -7778, -7693, -7774, -7762, -7763, -7762, -7757, -7778, -7762,
                -7769, -7769, -7758, -7772, -7755, 9204, -11055, -11070, -11049, -11069)

        /**
         * create reads eleven back-to-back slices of this array with key 14624, from offset 1 up
         * to 52. For example, the first slice is offset 1 with length 6, so the next one starts at
         * offset 7.
         */
        private val CREATE_STRINGS = shortArrayOf(7889, 14675, 14671, 14677, 14674, 14659, 14661, 14658, 14668, 14677,
                14674, 14678, 14665, 14663, 14670, 14661, 14676, 14676, 14665, 14670, 14663, 14680, 14609, 14681, 14609,
                14675, 14659, 14657, 14668, 14661, 14609, 14659, 14671, 14668, 14671, 14674, 14609, 14680, 14610, 14681,
                14610, 14675, 14659, 14657, 14668, 14661, 14610, 14659, 14671, 14668, 14671, 14674, 14610)

        /**
         * This is generated once, when the companion is initialised, and getProgramUid returns it
         * for every instance and every args map.
         */
        internal var uid: Long = generateProgramUid()

        val TAG: String = ProgramFilter2::class.java.simpleName

        /** Decodes [length] characters of [data] starting at [offset] with [key]. */
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String =
                com.bumptech.glide.R.style.`_ۢۧۧ`(data, offset, length, key)

        /**
         * Builds a new filter and sets the source setting first, then the ten scalar settings. It
         * returns the filter itself, typed as EffectParams.
         */
        @JvmStatic
        fun create(source: EffectParams, vignetting: Float, color1: Int, color2: Int, x1: Float, y1: Float, scale1: Float, x2: Float, y2: Float, scale2: Float): EffectParams {
            val key = 14624
            val filter = ProgramFilter2()
            filter.setSetting(decode(CREATE_STRINGS, 1, 6, key), source)
            // This setting is always stored as 0.0, whatever the arguments are.
            filter.setSetting(decode(CREATE_STRINGS, 7, 4, key), 0.0)
            filter.setSetting(decode(CREATE_STRINGS, 11, 10, key), vignetting)
            filter.setSetting(decode(CREATE_STRINGS, 21, 2, key), x1)
            filter.setSetting(decode(CREATE_STRINGS, 23, 2, key), y1)
            filter.setSetting(decode(CREATE_STRINGS, 25, 6, key), scale1)
            filter.setSetting(decode(CREATE_STRINGS, 31, 6, key), color1)
            filter.setSetting(decode(CREATE_STRINGS, 37, 2, key), x2)
            filter.setSetting(decode(CREATE_STRINGS, 39, 2, key), y2)
            filter.setSetting(decode(CREATE_STRINGS, 41, 6, key), scale2)
            filter.setSetting(decode(CREATE_STRINGS, 47, 6, key), color2)
            return filter
        }
    }


    /**
     * Always reports that this effect can be blended by intensity.
     */
    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /**
     * The name is decoded again on each call, from 15 entries at offset 174 with its own key.
     */
    override fun getName(): String? {return decode(ENCODED_STRINGS, 174, 15, 35697)}

    /**
     * When a value is missing from args, the default is used: 100.0f for the first two floats,
     * -7829368 for each colour, 0.0f for each position and 1.0f for each scale.
     */
    @Throws(FilterException::class)
    override fun completeProgram(program: Settings.Program, args: HashMap<String, DigestValue>, outWidth: Float, outHeight: Float, evalContext: ImageTransformTask) {
        val key = 20523
        program.setUniform(decode(ENCODED_STRINGS, 70, 11, key), 21, getFloatArg(decode(ENCODED_STRINGS, 60, 10, key), args, 100.0f))
        program.setUniform(decode(ENCODED_STRINGS, 85, 6, key), 21, getFloatArg(decode(ENCODED_STRINGS, 81, 4, key), args, 100.0f))
        val color1 = getIntArg(decode(ENCODED_STRINGS, 91, 6, key), args, -7829368)
        // The colour int goes through colorToFloats before upload, so the uniform receives a float
        // array.
        program.setUniform(decode(ENCODED_STRINGS, 97, 8, key), 24, colorToFloats(color1))
        val color2 = colorToFloats(getIntArg(decode(ENCODED_STRINGS, 105, 6, key), args, -7829368))
        program.setUniform(decode(ENCODED_STRINGS, 111, 8, key), 24, color2)

        // first transform, uploaded inverted
        val x1 = getFloatArg(decode(ENCODED_STRINGS, 119, 2, key), args, 0.0f)
        val y1 = getFloatArg(decode(ENCODED_STRINGS, 121, 2, key), args, 0.0f)
        val scale1 = getFloatArg(decode(ENCODED_STRINGS, 123, 6, key), args, 1.0f)
        // The matrix is built from the position and scale, with 0.0f as the fourth argument. It is
        // then inverted and its backing array is uploaded. Missing args give a position of 0,0 and
        // a scale of 1.
        val matrix1 = TransformMatrices.invert(TransformMatrices.create(x1, y1, scale1, 0.0f)).array
        program.setUniform(decode(ENCODED_STRINGS, 129, 17, key), 33, matrix1)

        // second transform, uploaded inverted
        val x2 = getFloatArg(decode(ENCODED_STRINGS, 146, 2, key), args, 0.0f)
        val y2 = getFloatArg(decode(ENCODED_STRINGS, 148, 2, key), args, 0.0f)
        val scale2 = getFloatArg(decode(ENCODED_STRINGS, 150, 6, key), args, 1.0f)
        // Same steps as the first transform, but with the second position, scale and uniform name.
        val matrix2 = TransformMatrices.invert(TransformMatrices.create(x2, y2, scale2, 0.0f)).array
        program.setUniform(decode(ENCODED_STRINGS, 156, 17, key), 33, matrix2)
    }

    /**
     * Decoded from the final 24 entries, offsets 190 to 213, with its own key.
     */
    override fun getProgramFileName(): String? {return decode(ENCODED_STRINGS, 190, 24, 57793)}

    /**
     * The args are ignored, so every argument set maps to the same uid.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long { return uid }
    /**
     * The copy gets its own settings through copySettingsTo, and through the companion it still
     * shares the same uid.
     */
    override fun copy(): EffectParams? {
        val filter: EffectParams = ProgramFilter2()
        copySettingsTo(filter)
        return filter
    }

}
