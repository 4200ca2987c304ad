package welsaren.effect5

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.bumptech.glide.gifdecoder.GifHeader
import app.util.Settings
import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.ImageTransformTask
import welsaren.program2.FilterProgram2
import welsaren.program3.ColorBlendFilter
import app.data.core.text.StringPool

/**
 * Filter whose single uniform comes from an intensity argument; it reports itself as
 * intensity-blendable.
 */
class IntensityFilter : BaseFilter() {
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun simpleName(type: Class<*>): String = type.simpleName

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }


    override fun getProgramFileName(): String {
        return decode(short, 113, 19, 15682)
    }

    override fun getName(): String {
        return decode(short, 87, 25, 7758)
    }

    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        // Every instance returns the shared companion uid, whatever args hold.
        return uid
    }

    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        val intensity = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(decode(short, 66, 9, 5922), args, 0.0f)
        ColorBlendFilter.Uniforms.setUniform(program, decode(short, 75, 11, 5922), 21, intensity)
    }

    public override fun copy(): EffectParams {
        val q = IntensityFilter()
        // The copy is always a distinct IntensityFilter, never this instance itself.
        FilterProgram2.Factory.apply(this, q)
        return q
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    /** Texts that other files build under this class's name. */
    object Messages {
        /** The text of [throwable]: its class and message, as the first line of a stack trace. */
        @JvmStatic
        fun describe(throwable: Any?): String = (throwable as Throwable).toString()
    }

    /** Shape effect names that other files read under this class's name. */
    object Names {
        /** The name a shape effect goes by: its shape's name. */
        @JvmStatic
        fun nameOf(type: Any?): String = (type as app.effects.glow.ShapeType).name
    }

    /** Class names that other files read under this class's name. */
    object ClassNames {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

    companion object {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun toString(holder: Any?): String = "toString"

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterOf(holder: Any?): String = "parameterOf"

        /** Read by flattened switches (ActivityAlertTask): negative, which keeps them on their normal path. */
        fun getHeight(): Int = -1

        /** Called by flattened switches between states; it changes nothing. */
        fun update() {
        }

        /** The text that [builder] has assembled. */
        fun build(builder: StringBuilder): String = builder.toString()

        /** Read by flattened switches; this value keeps them on their normal path. */
        @JvmField
        var active: Boolean = true

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = true

        /** The text that [builder] has assembled. */
        fun asString(builder: Any?): String = builder.toString()

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun level(): Int = -1

        /** Always negative, so the states that test it keep to their normal path. */
        fun getLevel(): Int = -1

        /** The text that [builder] has assembled. */
        @JvmStatic
        fun handle(builder: Any?): String = (builder as StringBuilder).toString()

        internal var uid: Long = com.bumptech.glide.R.style.`_ۘۥۦ`()
        val TAG: String = IntensityFilter::class.java.simpleName
        private val short = shortArrayOf(4400, 6584, 6558, 6538, 6540, 6540, 6550, 6558, 6545, 6589, 6547, 6538, 6541, 6576, 6545, 6554, 6575, 6558, 6540, 6540, 6597, 6597, 6556, 6547, 6558, 6540, 6540, 6609, 6549, 6558, 6537, 6558, 6609, 6539, 6544, 6572, 6539, 6541, 6550, 6545, 6552, 6615, 6614, 9673, 5970, 5968, 5965, 5957, 5968, 5955, 5967, 5955, 5968, 5957, 5969, 5959, 5972, 5955, 5966, 5985, 5965, 5964, 5974, 5959, 5978, 5974, 5963, 5964, 5974, 5959, 5964, 5969, 5963, 5974, 5979, 5975, 6013, 5995, 5964, 5974, 5959, 5964, 5969, 5963, 5974, 5979, 8940, 7743, 7739, 7727, 7741, 7719, 7697, 7721, 7727, 7739, 7741, 7741, 7719, 7727, 7712, 7697, 7724, 7714, 7739, 7740, 7697, 7807, 7742, 7727, 7741, 7741, 6410, 15648, 15662, 15671, 15664, 15645, 15667, 15671, 15651, 15665, 15659, 15645, 15653, 15651, 15671, 15665, 15665, 15659, 15651, 15660, 8930, 8802, 8817, 8804, 8816)
        private val createShorts = shortArrayOf(9187, 25673, 25685, 25679, 25672, 25689, 25695, 25683, 25684, 25678, 25695, 25684, 25673, 25683, 25678, 25667)

        @JvmStatic
        fun create(source: EffectParams, intensity: Float): EffectParams {
            val filter = IntensityFilter()
            // Slices used here: offset 1, length 6 reads createShorts[1..6]; offset 7, length 9
            // reads [7..15], the last of its 16 entries.
            androidx.lifecycle.R.`_ۜ۠ۤ`(filter, decode(createShorts, 1, 6, 25658), source)
            GifHeader.`_۬ۢ۬`(filter, decode(createShorts, 7, 9, 25658), intensity)
            return filter
        }

        // XORs each entry of the given slice with the key to rebuild a string.
        fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            // Requires offset + length <= data.size, or indexing throws. Length 0 yields an empty
            // string, and a negative length throws when the array is made.
            val chars = CharArray(length)
            for (index in 0 until length) {
                // toChar keeps only the low 16 bits of the XOR result.
                chars[index] = (data[offset + index].toInt() xor key).toChar()
            }
            return String(chars)
        }

        /** Read by ParameterPromptTask's flattened constructor: true, which keeps it on its normal path. */
        var initialized: Boolean = true
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Inverts [matrix] in place. */
        @JvmStatic
        fun invert(matrix: android.renderscript.Matrix4f) = matrix.inverse()

        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

    object Bindings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun bindTexture(program: Any?, unit: Int, bitmap: android.graphics.Bitmap, matrix: FloatArray?) =
            (program as app.core.gl.ShaderRunner.Program).addTexture(unit, bitmap, matrix)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Level {
        /** Read by flattened switches (FilterArgModifier): negative, which keeps them on their normal path. */
        @JvmStatic
        fun value(): Int = -1
    }

    object Keys {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** MODE_2_PRO: the pro twin of MODE_2, in its place where the settings do not allow it (ModePickerFragment's list). */
        @JvmStatic
        fun basicParameter(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.Utils).MODE_2_PRO
    }

    object StringCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readParameter(holder: Any?): String = "readParameter"
    }

    object Labels {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"
    }

    object Accessors {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }

    object ParameterKeys {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }
}
