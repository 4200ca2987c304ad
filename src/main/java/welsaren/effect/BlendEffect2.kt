/*
 * Builds a program-backed effect that blends a source image against a palette. The static create
 * factory attaches the two inputs and four float settings, then calls update. When the program is
 * completed, completeProgram copies those settings and the palette bitmap from the args map into
 * the program. Every name passed along is rebuilt at call time by decode from the masked short
 * arrays in the companion, so each call site's offset, length and key must match its slice.
 */
package welsaren.effect

import com.welsaren.image.effect.Effect
import com.welsaren.image.effect.EffectArg
import com.welsaren.image.effect.EffectException
import com.welsaren.image.effect.EvalContext
import com.welsaren.image.effect.ProgramEffect
import app.util.Settings
import kotlin.jvm.JvmStatic

class BlendEffect2 : ProgramEffect() {

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun getName(): String {
        // The name is decoded again on each call, so every call returns a fresh String.
        return decode(STRINGS, 188, 20, 13993)
    }

    override fun getProgramFileName(): String {
        return decode(STRINGS, 209, 23, 16858)
    }

    /**
     * The args map is ignored: every instance, whatever its parameters, reports the one uid held
     * in the companion.
     */
    override fun getProgramUid(args: HashMap<String, EffectArg>): Long {
        return uid
    }

    /**
     * Only the parameters handed over by copyParamsTo reach the copy; anything else set on this
     * instance does not.
     */
    override fun copy(): Effect {
        val copy = BlendEffect2()
        copyParamsTo(copy)
        return copy
    }

    @Throws(EffectException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, EffectArg>,
        outWidth: Float,
        outHeight: Float,
        evalContext: EvalContext
    ) {
        // Each of the four floats falls back to 0.0f when its key is missing from args, so a
        // partly filled map still completes, and each value is added under its own program name
        // with type code 21.
        val firstValue = Effect.getFloat(decode(STRINGS, 67, 9, 172), args, 0.0f)
        program.add(decode(STRINGS, 76, 11, 172), 21, firstValue)
        val secondValue = Effect.getFloat(decode(STRINGS, 87, 10, 172), args, 0.0f)
        program.add(decode(STRINGS, 97, 12, 172), 21, secondValue)
        val thirdValue = Effect.getFloat(decode(STRINGS, 109, 9, 172), args, 0.0f)
        program.add(decode(STRINGS, 118, 11, 172), 21, thirdValue)
        val fourthValue = Effect.getFloat(decode(STRINGS, 129, 8, 172), args, 0.0f)
        program.add(decode(STRINGS, 137, 12, 172), 21, fourthValue)

        // The bitmap must be present, since the !! on the next line throws a NullPointerException
        // otherwise.
        val bitmap = Effect.getBitmap(decode(STRINGS, 149, 7, 172), args)
        program.add(decode(STRINGS, 156, 9, 172), 101, 1, bitmap)
        // The pixel count is added as well; for example a 640 by 480 bitmap adds 640 * 480 =
        // 307200.
        program.add(decode(STRINGS, 175, 12, 172), 10, bitmap!!.width * bitmap.height)
    }

    companion object {

        /**
         * Holds masked text for the names used by getName, getProgramFileName and completeProgram;
         * each call selects its own offset, length and key.
         */
        private val STRINGS: ShortArray = shortArrayOf(
            9549, -16946, -16922, -16901, -16925, -16918, -16904, -16926, -16911,
            -16914, -16951, -16910, -16933, -16918, -16921, -16914, -16897, -16897, -16914, -16948, -16953, -16975,
            -16975, -16920, -16921, -16918, -16904, -16904, -16987, -16927, -16918, -16899, -16918, -16987, -16897,
            -16924, -16936, -16897, -16903, -16926, -16923, -16916, -16989, -16990, 9444, 220, 222, 195, 203, 222, 205,
            193, 205, 222, 203, 223, 201, 218, 205, 192, 239, 195, 194, 216, 201, 212, 216, 197, 194, 216, 201, 194,
            223, 197, 216, 213, 217, 243, 229, 194, 216, 201, 194, 223, 197, 216, 213, 223, 205, 216, 217, 222, 205,
            216, 197, 195, 194, 217, 243, 255, 205, 216, 217, 222, 205, 216, 197, 195, 194, 216, 195, 192, 201, 222,
            205, 194, 207, 201, 217, 243, 248, 195, 192, 201, 222, 205, 194, 207, 201, 196, 205, 222, 200, 194, 201,
            223, 223, 217, 243, 255, 201, 220, 205, 222, 205, 216, 197, 195, 194, 220, 205, 192, 201, 216, 216, 201,
            217, 243, 252, 205, 192, 201, 216, 216, 201, 220, 205, 192, 201, 216, 216, 201, 238, 193, 220, 217, 243,
            239, 195, 192, 195, 222, 239, 195, 217, 194, 216, 3744, 14028, 14020, 14041, 14017, 14024, 14042, 14016,
            14035, 14028, 14070, 14041, 14024, 14021, 14028, 14045, 14045, 14028, 14070, 14030, 14021, 3793, 16825,
            16821, 16822, 16821, 16808, 16773, 16831, 16823, 16810, 16818, 16827, 16809, 16819, 16800, 16831, 16773,
            16810, 16827, 16822, 16831, 16814, 16814, 16831, 666, -5199, -5214, -5193, -5213
        )

        /**
         * Holds masked text for the input and parameter names that create sets.
         */
        private val CREATE_STRINGS: ShortArray = shortArrayOf(
            2328, 6334, 6306, 6328, 6335, 6318, 6312, 6333, 6316, 6305, 6312, 6329,
            6329, 6312, 6308, 6307, 6329, 6312, 6307, 6334, 6308, 6329, 6324, 6334, 6316, 6329, 6328, 6335, 6316,
            6329, 6308, 6306, 6307, 6309, 6316, 6335, 6313, 6307, 6312, 6334, 6334, 6329, 6306, 6305, 6312, 6335,
            6316, 6307, 6318, 6312
        )

        /**
         * Assigned once by Settings.nextProgramUid() when the companion is initialized, and shared
         * by every instance afterwards.
         */
        internal var uid: Long = Settings.nextProgramUid()

        val TAG: String = BlendEffect2::class.java.simpleName

        // Each string is stored XOR-masked with a per-use key.
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // A negative short sign-extends to a negative Int, and the and 0xFFFF keeps only
                // the low 16 bits, so the result always fits in a Char.
                chars[i] = Char((data[offset + i].toInt() xor key) and 0xFFFF)
            }
            return String(chars)
        }

        @JvmStatic
        fun create(
            source: Effect,
            palette: Effect,
            intensity: Float,
            saturation: Float,
            hardness: Float,
            tolerance: Float
        ): Effect {
            // Both inputs and all four parameters are set before update() is called, so update
            // sees the full configuration.
            val effect = BlendEffect2()
            effect.setInput(decode(CREATE_STRINGS, 1, 6, 6349), source)
            effect.setParam(decode(CREATE_STRINGS, 14, 9, 6349), intensity)
            effect.setParam(decode(CREATE_STRINGS, 23, 10, 6349), saturation)
            effect.setParam(decode(CREATE_STRINGS, 33, 8, 6349), hardness)
            effect.setParam(decode(CREATE_STRINGS, 41, 9, 6349), tolerance)
            effect.setInput(decode(CREATE_STRINGS, 7, 7, 6349), palette)
            effect.update()
            return effect
        }
    }
}
