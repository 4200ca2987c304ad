package app.effect.transform

import app.effect.ConstantEffect
import app.effect.Effect
import app.effect.EvalContext
import app.bookmarks.GpuImageTransform
import app.effect.ProgramArg
import app.gl.Shader
import app.data.core.text.StringPool

class TransformEffect3 : GpuImageTransform() {
    object Flags {
        /** The null check of Kotlin's `!!`: [value] must not be null. */
        @JvmStatic
        fun release(value: Any?) {
            if (value == null) throw NullPointerException()
        }

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var counter: Int = 1

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isEnabled(): Boolean = true
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Factory {
        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var ready: Boolean = false

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun load() {
        }
    }

    companion object {
        /** Read only off the normal path of its switch; either value ends there. */
        @JvmField
        var attachedViews: Int = 0

        /** Read only off the normal path of its switch; either value ends there. */
        fun isActive(): Boolean = true

        /** Read by a flattened switch (LayoutHelper.bottom) only in a state off its normal path; either value ends there. */
        fun isReady(): Boolean = true

        /** Read by flattened switches: true, which keeps them on their normal path. */
        fun isValid(): Boolean = true

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        @JvmField
        var offset: Int = 1

        /** Zero; its one reader, a dead state, goes on to a dead state either way. */
        @JvmField
        val count: Int = 0

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isEnabled(): Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        fun refresh() {
        }

        private val STRING_TABLE = shortArrayOf(7770, -18886, -18931, -18923, -18936, -18881, -18892, -18878, -18878,
                -18917, -18924, -18919, -18933, -18933, -18858, -18926, -18919, -18930, -18919, -18858, -18932, -18921,
                -18901, -18932, -18934, -18927, -18922, -18913, -18864, -18863, 2049, 11428, 11430, 11451, 11443, 11430,
                11445, 11449, 11445, 11430, 11443, 11431, 11441, 11426, 11445, 11448, 11415, 11451, 11450, 11424, 11441,
                11436, 11424, 11440, 11445, 11449, 11428, 11441, 11450, 11453, 11450, 11443, 11453, 11450, 11424, 11441,
                11450, 11431, 11453, 11424, 11437, 11425, 11403, 11408, 11445, 11449, 11428, 11441, 11450, 11453, 11450,
                11443, 11425, 11403, 11421, 11450, 11424, 11441, 11450, 11431, 11453, 11424, 11437, 1041, 18321, 18310,
                18334, 18307, 18348, 18324, 18335, 1168, 1059, 1070, 1076, 1075, 1064, 1077, 1075, 1048, 1061, 1074, 1066,
                1079, 71, 14184, 14203, 14190, 14202)

        private val CREATE_STRING_TABLE = shortArrayOf(4707, 25335, 25323, 25329, 25334, 25319, 25313, 25321, 25323,
                25312, 25313, 25320, 25307, 25335, 25319, 25317, 25320, 25313, 25321, 25323, 25312, 25313, 25320, 25307,
                25340, 25321, 25323, 25312, 25313, 25320, 25307, 25341, 25325, 25322, 25328, 25313, 25322, 25335, 25325,
                25328, 25341, 25312, 25317, 25321, 25332, 25313, 25322, 25325, 25322, 25315)

        internal var uid: Long = Shader.nextUid()

        val TAG: String = TransformEffect3::class.java.simpleName

        @JvmStatic
        fun create(source: Effect, tx: Float, ty: Float,
                   scale: Float, intensity: Float, dampening: Float): Effect {
            val effect = TransformEffect3()
            // Each input name is a separate slice of CREATE_STRING_TABLE, and all of them use the
            // same key.
            effect.setInput(decode(CREATE_STRING_TABLE, 1, 6, 25220), source)
            effect.setInput(decode(CREATE_STRING_TABLE, 7, 11, 25220), ConstantEffect(scale))
            effect.setInput(decode(CREATE_STRING_TABLE, 18, 7, 25220), ConstantEffect(tx))
            effect.setInput(decode(CREATE_STRING_TABLE, 25, 7, 25220), ConstantEffect(ty))
            effect.setInput(decode(CREATE_STRING_TABLE, 32, 9, 25220), ConstantEffect(intensity))
            effect.setInput(decode(CREATE_STRING_TABLE, 41, 9, 25220), ConstantEffect(dampening))
            return effect
        }

        // Each char is the table entry XOR-ed with the key
        fun decode(table: ShortArray, offset: Int, length: Int, key: Int): String {
            // offset + length must not exceed table.size. For example, offset 1 and length 6 read
            // entries 1 through 6. A larger range throws ArrayIndexOutOfBoundsException.
            val chars = CharArray(length)
            for (i in 0 until length) {
                // toChar keeps only the low 16 bits of the XOR result.
                chars[i] = (table[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }

    override fun getProgramUid(args: HashMap<String, ProgramArg>): Long {
        // The uid is held in the companion and drawn once per class load, so every instance and
        // every set of args share one program id.
        return uid
    }

    override fun copy(): Effect {
        // copyTo carries the current state onto the new instance, so the copy is independent of
        // this one.
        val copy = TransformEffect3()
        copyTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    override fun completeProgram(program: Shader.Program, args: HashMap<String, ProgramArg>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        // This value falls back to 0f when args has no entry under the decoded key.
        val firstValue = getFloat(decode(STRING_TABLE, 53, 9, 11476), args, 0f)
        // This value falls back to this effect's own intensity rather than a constant when args
        // has no entry.
        val secondValue = getFloat(decode(STRING_TABLE, 62, 9, 11476), args, intensity)
        program.setUniform(decode(STRING_TABLE, 71, 11, 11476), 21, firstValue)
        program.setUniform(decode(STRING_TABLE, 82, 11, 11476), 21, secondValue)
    }

    override fun getName(): String {
        return decode(STRING_TABLE, 94, 7, 18419)
    }

    override fun getProgramFileName(): String {
        return decode(STRING_TABLE, 102, 12, 1095)
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** The height of [bitmap]. */
        @JvmStatic
        fun heightOf(bitmap: android.graphics.Bitmap): Int = bitmap.height
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
    object Labels {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
