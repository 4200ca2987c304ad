/*
 * Configures a shader-backed filter. completeProgram reads four float arguments and one color from
 * the args map, falling back to a default for each one that is absent, and sets each value on the
 * program as a uniform. Every argument name, uniform name, program file name and display name is
 * stored encoded and read back with decodeString. The companion's create builds an instance by
 * setting nine parameters and then calling prepare. All instances report the single uid drawn when
 * the companion initializes.
 */
package welsaren.effect3

import app.util.Tuning
import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import app.bookmarks.ValueWrapper

class ProgramEffect20 : BaseFilter() {

    /**
     * Reads each argument and sets its uniform in turn. The names come from back-to-back slices of
     * STRING_DATA, all read with key 4534 and spanning offsets 64 to 148. Each offset is the
     * previous offset plus its length, for example 64 + 9 = 73 and 73 + 9 = 82.
     */
    @Throws(FilterException::class)
    override fun completeProgram(
        program: Tuning.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val firstArg = getFloatArg(decodeString(STRING_DATA, 64, 9, 4534), args, 0.0f)
        // Falls back to the inherited intensity value rather than a constant, so an absent
        // argument follows the filter's current intensity.
        val secondArg = getFloatArg(decodeString(STRING_DATA, 73, 9, 4534), args, intensity)
        val thirdArg = getFloatArg(decodeString(STRING_DATA, 82, 5, 4534), args, 20.0f)
        // Float uniforms are set with type code 21, while the color below is set with 24.
        program.setUniform(decodeString(STRING_DATA, 87, 11, 4534), 21, firstArg)
        program.setUniform(decodeString(STRING_DATA, 98, 11, 4534), 21, secondArg)
        program.setUniform(decodeString(STRING_DATA, 109, 7, 4534), 21, thirdArg)
        val fourthArg = getFloatArg(decodeString(STRING_DATA, 116, 9, 4534), args, 100.0f)
        program.setUniform(decodeString(STRING_DATA, 125, 11, 4534), 21, fourthArg)
        // The default -16777216 is 0xFF000000 read as a signed 32-bit int. colorToVec4 converts
        // the packed color before setUniform receives it.
        val color = colorToVec4(getColorArg(decodeString(STRING_DATA, 136, 6, 4534), args, -16777216))
        program.setUniform(decodeString(STRING_DATA, 142, 7, 4534), 24, color)
    }

    /**
     * Ignores args and returns the companion uid, so every instance and every argument map report
     * the same id.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long = uid

    override fun getProgramFileName(): String? {
        // The file name and the display name are read with separate keys, 47904 and 25432. Offset
        // 173 lies between their slices and is not read.
        return decodeString(STRING_DATA, 174, 23, 47904)
    }

    override fun getName(): String? {
        return decodeString(STRING_DATA, 150, 23, 25432)
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Creates a fresh instance and lets copyTo carry this one's state into it, so the copy keeps
     * the concrete ProgramEffect20 type.
     */
    override fun copy(): EffectParams? {
        val copy = ProgramEffect20()
        copyTo(copy)
        return copy
    }

    companion object {
        // Encoded strings, read with decodeString(data, offset, length, key)
        private val STRING_DATA = shortArrayOf(
            3622, 15344, 15309, 15324, 15307, 15320, 15309, 15324, 15325, 15339, 15312,
            15305, 15305, 15317, 15324, 15306, 15358, 15349, 15235, 15235, 15322, 15317, 15320, 15306, 15306, 15255,
            15315, 15320, 15311, 15320, 15255, 15309, 15318, 15338, 15309, 15307, 15312, 15319, 15326, 15249, 15248,
            9843, 4550, 4548, 4569, 4561, 4548, 4567, 4571, 4567, 4548, 4561, 4549, 4563, 4544, 4567, 4570, 4597, 4569,
            4568, 4546, 4563, 4558, 4546, 4562, 4567, 4571, 4550, 4563, 4568, 4575, 4568, 4561, 4575, 4568, 4546, 4563,
            4568, 4549, 4575, 4546, 4559, 4565, 4569, 4547, 4568, 4546, 4547, 4585, 4594, 4567, 4571, 4550, 4563, 4568,
            4575, 4568, 4561, 4547, 4585, 4607, 4568, 4546, 4563, 4568, 4549, 4575, 4546, 4559, 4547, 4585, 4597, 4569,
            4547, 4568, 4546, 4546, 4569, 4570, 4563, 4548, 4567, 4568, 4565, 4563, 4547, 4585, 4578, 4569, 4570, 4563,
            4548, 4567, 4568, 4565, 4563, 4565, 4569, 4570, 4569, 4548, 4487, 4547, 4585, 4597, 4569, 4570, 4569, 4548,
            2606, 25407, 25396, 25393, 25388, 25403, 25392, 25351, 25393, 25388, 25405, 25386, 25401, 25388, 25405,
            25404, 25351, 25386, 25393, 25384, 25384, 25396, 25405, 25387, 8567, -17593, -17588, -17591, -17580, -17597,
            -17592, -17537, -17591, -17580, -17595, -17582, -17599, -17580, -17595, -17596, -17537, -17582, -17591,
            -17584, -17584, -17588, -17595, -17581, 1503, -25081, -25068, -25087, -25067
        )

        // Encoded strings used by create()
        private val CREATE_STRING_DATA = shortArrayOf(
            338, 9782, 9770, 9776, 9783, 9766, 9760, 9766, 9770, 9776, 9771, 9777,
            9768, 9770, 9761, 9760, 9769, 9754, 9782, 9766, 9764, 9769, 9760, 9768, 9770, 9761, 9760, 9769, 9754,
            9789, 9768, 9770, 9761, 9760, 9769, 9754, 9788, 9772, 9771, 9777, 9760, 9771, 9782, 9772, 9777, 9788,
            9761, 9764, 9768, 9781, 9760, 9771, 9772, 9771, 9762, 9777, 9770, 9769, 9760, 9783, 9764, 9771, 9766,
            9760, 9766, 9770, 9769, 9770, 9783, 9844
        )

        /**
         * Drawn once, when the companion initializes. Because it is an internal var, code in the
         * same module may reassign it.
         */
        internal var uid: Long = Tuning.ProgramIds.nextUid()

        val TAG: String = ProgramEffect20::class.java.simpleName

        /**
         * source may be null and is stored as given. count is set through setFloatParam, while the
         * other floats are wrapped in ValueWrapper.
         */
        @JvmStatic
        fun create(
            source: EffectParams?,
            tx: Float, ty: Float, scale: Float, count: Float, intensity: Float, dampening: Float
        ): EffectParams? {
            val effect = ProgramEffect20()
            effect.setParam(decodeString(CREATE_STRING_DATA, 1, 6, 9797), source)
            effect.setFloatParam(decodeString(CREATE_STRING_DATA, 7, 5, 9797), count)
            effect.setParam(decodeString(CREATE_STRING_DATA, 12, 11, 9797), ValueWrapper(scale))
            effect.setParam(decodeString(CREATE_STRING_DATA, 23, 7, 9797), ValueWrapper(tx))
            effect.setParam(decodeString(CREATE_STRING_DATA, 30, 7, 9797), ValueWrapper(ty))
            effect.setParam(decodeString(CREATE_STRING_DATA, 37, 9, 9797), ValueWrapper(intensity))
            effect.setParam(decodeString(CREATE_STRING_DATA, 46, 9, 9797), ValueWrapper(dampening))
            // The last two parameters are fixed at 100.0f and -16777216, the same values
            // completeProgram uses as fallbacks for its fourth float and its color.
            effect.setParam(decodeString(CREATE_STRING_DATA, 55, 9, 9797), ValueWrapper(100.0f))
            effect.setParam(decodeString(CREATE_STRING_DATA, 64, 6, 9797), ValueWrapper(-16777216))
            // Runs only after all nine parameters are set, so prepare sees the complete set.
            effect.prepare()
            return effect
        }
    }


}
