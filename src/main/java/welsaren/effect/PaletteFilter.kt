package welsaren.effect

import welsaren.Argument
import welsaren.EvalContext
import welsaren.ImageFilter
import app.bookmarks.ProgramEvaluator
import welsaren.gl.Shader

class PaletteFilter : ProgramEvaluator() {
    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object State {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var level: Int = -1
    }

    object Flags {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var index: Int = -1
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun revision(): Int = -1

        @JvmStatic
        fun decodeKey(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `_ۢۖۗ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /** Hidden-string reader that other files call under this class's name. */
    object PaletteAccess {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readParameter(holder: Any?): String = "readParameter"
    }

    /** Steps a JSON reader over a name it doesn't read and that name's value. */
    object Reader {
        @JvmStatic
        fun skip(reader: Any?) {
            (reader as com.airbnb.lottie.parser.moshi.JsonReader).skipName()
            reader.skipValue()
        }
    }

    companion object {
        /** The text of the alert [messageId] (a string resource) in [activity]. */
        fun buildAlert(activity: android.content.Context, messageId: Int): String = activity.getString(messageId)

        /** Read by flattened switches (LayoutHelper.above): zero, which keeps them on their normal path. */
        fun getValue(): Int = 0

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmField
        var count: Int = -1

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        fun count(): Int = 0

        private val STRINGS = shortArrayOf(8430, -10788, -10781, -10753, -10760, -10775, -10754, -10779, -10762,
            -10775, -10802, -10763, -10788, -10771, -10784, -10775, -10760, -10760, -10775, -10805, -10816, -10826,
            -10826, -10769, -10784, -10771, -10753, -10753, -10846, -10778, -10771, -10758, -10771, -10846, -10760,
            -10781, -10785, -10760, -10754, -10779, -10782, -10773, -10844, -10843, 6166, -13708, -13706, -13717,
            -13725, -13706, -13723, -13719, -13723, -13706, -13725, -13705, -13727, -13712, -13723, -13720, -13753,
            -13717, -13718, -13712, -13727, -13700, -13712, -13708, -13723, -13720, -13727, -13712, -13712, -13727,
            -13711, -13733, -13740, -13723, -13720, -13727, -13712, -13712, -13727, -13708, -13723, -13720, -13727,
            -13712, -13712, -13727, -13754, -13719, -13708, -13711, -13733, -13753, -13717, -13711, -13718, -13712,
            6118, 25066, 25077, 25065, 25070, 25087, 25064, 25075, 25056, 25087, 25029, 25066, 25083, 25078, 25087,
            25070, 25070, 25087, 25029, 25085, 25078, 7679, 6731, 6727, 6724, 6727, 6746, 6775, 6744, 6727, 6747,
            6748, 6733, 6746, 6721, 6738, 6733, 6775, 6744, 6729, 6724, 6733, 6748, 6748, 6733, 2688, 12991, 12972,
            12985, 12973)

        private val INPUT_NAMES = shortArrayOf(9556, -18875, -18855, -18877, -18876, -18859, -18861, -18874,
            -18857, -18854, -18861, -18878, -18878, -18861)

        /**
         * Generated once per class load and shared by all instances; reassigning it changes the id
         * for all of them.
         */
        internal var uid: Long = Shader.UidGenerator.generate()

        val TAG: String = PaletteFilter::class.java.simpleName

        @JvmStatic
        fun create(source: ImageFilter, palette: ImageFilter): ImageFilter {
            val filter = PaletteFilter()
            // The two input names come from adjacent slices of INPUT_NAMES (1..6 and 7..13), so
            // index 0 is never read here.
            filter.setInput(decode(INPUT_NAMES, 1, 6, 46646), source)
            filter.setInput(decode(INPUT_NAMES, 7, 7, 46646), palette)
            return filter
        }

        /** Called by flattened switches between states; it changes nothing. */
        fun reset() {
        }

        /** Read by a flattened switch only in a state off its normal path; either value ends there. */
        fun value(): Int = 0

        /** Read by a flattened switch only in a state off its normal path; either sign ends there. */
        @JvmField
        var threshold: Int = 0

        /** Called by flattened switches between states; it changes nothing. */
        fun load() {
        }

        // Each char is stored XOR-masked with the given key.
        fun decode(data: ShortArray, start: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Reads data[start] through data[start + length - 1]; a range past the array end
                // throws ArrayIndexOutOfBoundsException.
                chars[i] = (data[start + i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }

    public override fun copy(): ImageFilter {
        val filter = PaletteFilter()
        copyParametersTo(filter)
        return filter
    }

    override fun completeProgram(program: Shader.Program, args: HashMap<String, Argument>, outWidth: Float, outHeight: Float, evalContext: EvalContext) {
        val bitmap = ImageFilter.getBitmap(decode(STRINGS, 67, 7, 51716), args)
        program.add(decode(STRINGS, 74, 9, 51716), 101, 1, bitmap)
        // Passes the palette's pixel count, e.g. 256 for a 256x1 bitmap; width * height is Int
        // math and wraps past Int.MAX_VALUE.
        program.add(decode(STRINGS, 93, 12, 51716), 10, bitmap.width * bitmap.height)
    }

    override fun getName(): String {
        return decode(STRINGS, 106, 20, 24986)
    }

    public override fun getProgramFileName(): String {
        return decode(STRINGS, 127, 23, 6696)
    }

    /**
     * Returns the one companion uid whatever the args, so every PaletteFilter reports the same
     * program id.
     */
    override fun getProgramUid(args: HashMap<String, Argument>): Long {
        return uid
    }

    public override fun isIntensityBlendable(): Boolean {
        return true
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Args {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** The text argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun getString(name: String?, args: HashMap<String, app.bookmarks.DigestValue>?, defaultValue: String?): String? =
            app.bookmarks.EffectParams.getString(name, args, defaultValue)
    }

    object Swatches {
        /** Always 0, so the states that test it keep to their normal path (FilterArgModifier). */
        @JvmStatic
        fun count(): Int = 0
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Keys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object PaletteCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
