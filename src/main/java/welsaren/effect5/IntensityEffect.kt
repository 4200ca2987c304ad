/*
 * Builds an effect that fills one float uniform from its arguments, names its program file and
 * reports itself as intensity-blendable. Every name and key it uses is rebuilt on each call by
 * decode, from one of two companion short tables with a fixed offset, length and key per use. The
 * create method builds an instance with a source effect, four fixed floats and the caller's
 * intensity. Every instance reports the one companion uid as its program id, and copy carries
 * parameters over through copyParamsTo.
 */
package welsaren.effect5

import welsaren.BaseEffect
import welsaren.Effect
import welsaren.EffectArg
import welsaren.EvalContext
import welsaren.gl.GlCore

class IntensityEffect : BaseEffect() {
    override fun getName(): String? {
        // Reads the 19 entries at indices 83 through 101 of STRINGS and xors each with 58610;
        // nothing is cached, so the string is rebuilt on every call.
        return decode(STRINGS, 83, 19, 58610)
    }

    override fun getProgramFileName(): String? {
        // Reads indices 103 through 118 with a different key than getName, so each range only
        // makes sense paired with the key used here.
        return decode(STRINGS, 103, 16, 64489)
    }

    override fun completeProgram(
        program: GlCore.Program,
        args: HashMap<String, EffectArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // The argument key comes from indices 62 to 70, and 0.0f is passed to getFloatArg as the
        // fallback value.
        val value = BaseEffect.getFloatArg(decode(STRINGS, 62, 9, 65069), args, 0.0f)
        // The uniform name comes from indices 71 to 81, right after the argument key, and uses the
        // same key 65069. The 21 is passed to setUniform unchanged, and outWidth, outHeight and
        // evalContext are not used here.
        program.setUniform(decode(STRINGS, 71, 11, 65069), 21, value)
    }

    override fun copy(): Effect {
        val copy = IntensityEffect()
        // The constructor sets no parameters itself, so copyParamsTo is the only step that moves
        // the source and float parameters onto the copy.
        copyParamsTo(copy)
        return copy
    }

    override fun getProgramUid(args: HashMap<String, EffectArg>): Long {
        // Returns the class-wide uid and ignores args, so every instance reports the same program
        // id whatever its arguments.
        return uid
    }

    override fun isIntensityBlendable(): Boolean { return true }

    companion object {
        /**
         * Shared table for getName, getProgramFileName and completeProgram. The ranges in use are
         * 62–70, 71–81, 83–101 and 103–118 of its 124 entries, and all of them stay in bounds.
         */
        private val STRINGS: ShortArray = shortArrayOf(
            4488.toShort(),
            18339.toShort(),
            18318.toShort(),
            18325.toShort(),
            18306.toShort(),
            18308.toShort(),
            18323.toShort(),
            18318.toShort(),
            18312.toShort(),
            18313.toShort(),
            18310.toShort(),
            18315.toShort(),
            18341.toShort(),
            18315.toShort(),
            18322.toShort(),
            18325.toShort(),
            18397.toShort(),
            18397.toShort(),
            18308.toShort(),
            18315.toShort(),
            18310.toShort(),
            18324.toShort(),
            18324.toShort(),
            18377.toShort(),
            18317.toShort(),
            18310.toShort(),
            18321.toShort(),
            18310.toShort(),
            18377.toShort(),
            18323.toShort(),
            18312.toShort(),
            18356.toShort(),
            18323.toShort(),
            18325.toShort(),
            18318.toShort(),
            18313.toShort(),
            18304.toShort(),
            18383.toShort(),
            18382.toShort(),
            3980.toShort(),
            (-419).toShort(),
            (-417).toShort(),
            (-446).toShort(),
            (-438).toShort(),
            (-417).toShort(),
            (-436).toShort(),
            (-448).toShort(),
            (-436).toShort(),
            (-417).toShort(),
            (-438).toShort(),
            (-418).toShort(),
            (-440).toShort(),
            (-421).toShort(),
            (-436).toShort(),
            (-447).toShort(),
            (-402).toShort(),
            (-446).toShort(),
            (-445).toShort(),
            (-423).toShort(),
            (-440).toShort(),
            (-427).toShort(),
            (-423).toShort(),
            (-444).toShort(),
            (-445).toShort(),
            (-423).toShort(),
            (-440).toShort(),
            (-445).toShort(),
            (-418).toShort(),
            (-444).toShort(),
            (-423).toShort(),
            (-428).toShort(),
            (-424).toShort(),
            (-398).toShort(),
            (-412).toShort(),
            (-445).toShort(),
            (-423).toShort(),
            (-440).toShort(),
            (-445).toShort(),
            (-418).toShort(),
            (-444).toShort(),
            (-423).toShort(),
            (-428).toShort(),
            927.toShort(),
            (-7024).toShort(),
            (-7010).toShort(),
            (-7033).toShort(),
            (-7040).toShort(),
            (-6995).toShort(),
            (-7018).toShort(),
            (-7013).toShort(),
            (-7040).toShort(),
            (-7017).toShort(),
            (-7023).toShort(),
            (-7034).toShort(),
            (-7013).toShort(),
            (-7011).toShort(),
            (-7012).toShort(),
            (-7021).toShort(),
            (-7010).toShort(),
            (-6995).toShort(),
            (-7019).toShort(),
            (-7010).toShort(),
            7790.toShort(),
            (-1141).toShort(),
            (-1147).toShort(),
            (-1124).toShort(),
            (-1125).toShort(),
            (-1098).toShort(),
            (-1139).toShort(),
            (-1152).toShort(),
            (-1125).toShort(),
            (-1140).toShort(),
            (-1142).toShort(),
            (-1123).toShort(),
            (-1152).toShort(),
            (-1146).toShort(),
            (-1145).toShort(),
            (-1144).toShort(),
            (-1147).toShort(),
            3956.toShort(),
            (-7198).toShort(),
            (-7183).toShort(),
            (-7196).toShort(),
            (-7184).toShort()
        )

        /**
         * Keys for the parameters set in create. The six ranges run back to back from index 1 to
         * index 51, the table's last entry, and are all decoded with 20570.
         */
        private val CREATE_STRINGS: ShortArray = shortArrayOf(
            1566.toShort(),
            20521.toShort(),
            20533.toShort(),
            20527.toShort(),
            20520.toShort(),
            20537.toShort(),
            20543.toShort(),
            20535.toShort(),
            20533.toShort(),
            20542.toShort(),
            20543.toShort(),
            20534.toShort(),
            20485.toShort(),
            20514.toShort(),
            20535.toShort(),
            20533.toShort(),
            20542.toShort(),
            20543.toShort(),
            20534.toShort(),
            20485.toShort(),
            20515.toShort(),
            20535.toShort(),
            20533.toShort(),
            20542.toShort(),
            20543.toShort(),
            20534.toShort(),
            20485.toShort(),
            20521.toShort(),
            20537.toShort(),
            20539.toShort(),
            20534.toShort(),
            20543.toShort(),
            20535.toShort(),
            20533.toShort(),
            20542.toShort(),
            20543.toShort(),
            20534.toShort(),
            20485.toShort(),
            20539.toShort(),
            20532.toShort(),
            20541.toShort(),
            20534.toShort(),
            20543.toShort(),
            20531.toShort(),
            20532.toShort(),
            20526.toShort(),
            20543.toShort(),
            20532.toShort(),
            20521.toShort(),
            20531.toShort(),
            20526.toShort(),
            20515.toShort()
        )

        /**
         * Taken once from BaseEffect.nextUid() when the companion is initialised. Because it is a
         * var, reassigning it changes the id that every instance reports.
         */
        internal var uid: Long = BaseEffect.nextUid()

        val TAG: String = IntensityEffect::class.java.simpleName

        /**
         * Sets parameters in a fixed order: source first, then four floats at 0, 0, 1 and 0, then
         * intensity. A null source is passed to setParam as given.
         */
        @JvmStatic
        fun create(source: Effect?, intensity: Float): Effect {
            val effect = IntensityEffect()
            effect.setParam(decode(CREATE_STRINGS, 1, 6, 20570), source)
            effect.setParam(decode(CREATE_STRINGS, 7, 7, 20570), 0.0f)
            effect.setParam(decode(CREATE_STRINGS, 14, 7, 20570), 0.0f)
            effect.setParam(decode(CREATE_STRINGS, 21, 11, 20570), 1.0f)
            effect.setParam(decode(CREATE_STRINGS, 32, 11, 20570), 0.0f)
            // The key comes from indices 43 to 51, and intensity is not range-checked here.
            effect.setParam(decode(CREATE_STRINGS, 43, 9, 20570), intensity)
            return effect
        }

        // Strings are stored XOR-encoded; each character is the stored value xor key.
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            // offset + length must not exceed data.size, or indexing throws
            // ArrayIndexOutOfBoundsException; a length of 0 returns an empty string.
            val chars = CharArray(length)
            for (i in 0 until length) {
                // The Short is widened to Int with its sign, so a negative entry such as -419
                // stays negative before the xor. toChar then keeps only the low 16 bits of the
                // result.
                chars[i] = (data[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
