/*
 * SolrerexProgram is a GPU image transform that reads named effect arguments from a map, falls
 * back to defaults when a name is absent, and writes each value as a uniform into a shader program
 * in completeProgram. Every argument name, uniform name and parameter name is rebuilt at call time
 * by decode from the two masked short arrays in the companion, using a fixed offset, length and
 * key per string. The companion's create overloads build a parameter set in a chain: the
 * five-argument form makes a fresh instance and sets base values, the six-argument form adds two
 * more values on top of it, and the nine-argument form adds three more. The companion and the
 * nested objects also hold many small statics, and most of those cast an untyped argument and
 * forward it to one platform or library call. The mutable fields in the companion are single
 * static values shared by every instance.
 */
package welsaren.effect3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.preference.PreferenceManager
import android.renderscript.Matrix3f
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bigkoo.pickerview.adapter.WheelAdapter
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import java.io.IOException
import java.io.PrintStream
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.jdk7.AutoCloseableKt
import app.util.Settings
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.bookmarks.FilterException
import app.bookmarks.GpuImageTransform
import app.bookmarks.ImageTransformTask
import app.bookmarks.Transforms
import welsaren.program3.UniformSupport

/**
 * Each instance keeps no fields of its own: the name, file name and program id all come from the
 * companion, and the uniform values come only from the args passed to completeProgram.
 */
class SolrerexProgram : GpuImageTransform() {
    /**
     * Decodes the 28 shorts from index 291 of STRING_DATA with a key used by no other string, so a
     * new String is built on each call.
     */
    override fun getName(): String = decode(STRING_DATA, 291, 28, 64463)

    /**
     * Reads the 28 shorts that follow the name segment, from index 320 of STRING_DATA, with a
     * different key.
     */
    override fun getProgramFileName(): String = decode(STRING_DATA, 320, 28, 7395)

    @Throws(FilterException::class)
    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // One key serves every decode in this method; a segment decoded with any key other than
        // the one it was masked with yields different characters and raises no error.
        val key = 44639
        val defaultLevel = com.solrerex.app.R.defaultValue(this)
        val level = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 67, 10, key), args, defaultLevel
        )
        val percent = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 77, 10, key), args, 100.0f
        )
        // The fallback depends on the value read just before it: if args give percent 30 and no
        // entry for this name, remainder is 70; if neither is given, percent is 100 and remainder
        // is 0.
        val remainder = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 87, 11, key), args, 100.0f - percent
        )
        val defaultAmount = CursorWindowCompat.`ۥۤۛ`(this)
        val amount = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 98, 9, key), args, defaultAmount
        )
        val firstOffset = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 107, 12, key), args, 0.0f
        )
        // Reads through a different helper than the lines around it, but with the same shape:
        // name, args and a fallback of 0.
        val secondOffset = PathInterpolatorCompat.`_۟ۛ۫`(decode(STRING_DATA, 119, 18, key), args, 0.0f)

        // The first uniform is always set to 0 whatever args hold, and percent itself is never
        // sent; only remainder reaches the program. Every float uniform here passes 21 as the
        // third argument, while the color further down passes 24.
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 137, 19, key), 21, 0.0f)
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 156, 13, key), 21, remainder)
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 169, 12, key), 21, level)
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 181, 11, key), 21, amount)
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 192, 14, key), 21, firstOffset)
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 206, 18, key), 21, secondOffset)

        // Its fallback calls the same default helper as level, a second time, instead of reusing
        // defaultLevel.
        val sized = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 224, 11, key), args, com.solrerex.app.R.defaultValue(this)
        )
        // This value, and last further down, are written through a different helper than
        // Setter.setUniform, with the same arguments.
        UIntKt.`_ۗۘ۫`(program, decode(STRING_DATA, 235, 6, key), 21, sized)

        val extra = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 241, 9, key), args, 0.0f
        )
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 250, 11, key), 21, extra)

        val last = FingerprintManagerCompat.AuthenticationCallback.`_۬ۤۧ`(
            decode(STRING_DATA, 261, 5, key), args, 0.0f
        )
        UIntKt.`_ۗۘ۫`(program, decode(STRING_DATA, 266, 10, key), 21, last)

        // The fallback -16777216 equals 0xFF000000, the int value of Color.BLACK. The integer read
        // from args is passed through the GifHeader helper before it becomes the uniform value.
        val color = GifHeader.`_ۛۜۘ`(
            AutoCloseableKt.`_۟ۡۢ`(decode(STRING_DATA, 276, 6, key), args, -16777216)
        )
        UniformSupport.Setter.setUniform(program, decode(STRING_DATA, 282, 8, key), 24, color)
    }

    /**
     * Ignores args and returns the companion's uid, so every instance and every argument set
     * report the same id until uid is reassigned.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun copy(): EffectParams {
        // The result is always a fresh SolrerexProgram. The helper below is given both this
        // and the new instance before it is returned.
        val copy: EffectParams = SolrerexProgram()
        SafePublicationLazyImpl.Companion.`_ۢۗۗ`(this, copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean {
        return true
    }

    override fun supplyInverseModelTransform(): Boolean {
        return true
    }

    /**
     * Its setStrokeWidth casts the untyped argument, so a value that is not a Paint fails with
     * ClassCastException, and null also fails because the cast target is non-null.
     */
    object State {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isActive(): Boolean = true

        /** Sets the stroke width of [paint]. */
        @JvmStatic
        fun setStrokeWidth(paint: Any?, width: Float) {
            (paint as android.graphics.Paint).strokeWidth = width
        }
    }

    /** Hidden-string reader and flow value that other files read under this class's name. */
    object Strings {
        /**
         * The !! throws NullPointerException on a null array before the shared decoder is reached;
         * the other forwarding decode functions declare a non-null array, so Kotlin callers cannot
         * pass null to them.
         */
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Factory {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        val count: Int = -1

        /**
         * Forwards unchanged to the same shared decoder as Strings, Support and Text.
         */
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /** Hidden-string reader that other files read under this class's name. */
    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /**
     * The companion holds the masked data, the shared uid, the create chain, the local decoder and
     * the forwarding helpers. Its vars are public static fields, so a write to one from anywhere
     * is seen by every reader.
     */
    companion object Creator {
        /** Read by flattened switches (ContourBitmapTask, ActivityAlertTask): zero, which keeps them on their normal path. */
        @JvmField
        var state: Int = 0

        /** Always true, so the states that test it keep to their normal path (LayoutHelper). */
        fun isReady(): Boolean = true

        /** Read by flattened switches (LayoutHelper.above): zero, which keeps them on their normal path. */
        @JvmField
        var count: Int = 0

        /** Scales [matrix] by ([scaleX], [scaleY]) after what it holds. */
        fun scale(matrix: android.graphics.Matrix?, scaleX: Float, scaleY: Float): Boolean = matrix!!.postScale(scaleX, scaleY)

        /**
         * Masked string segments lie back to back and are addressed only by hard-coded offsets, so
         * inserting or resizing one segment means updating the offset and length at every decode
         * call that reads the segments after it.
         */
        private val STRING_DATA = shortArrayOf(4155, 14715, 14681, 14685, 14665, 14682, 14669, 14700, 14657, 14683, 14657,
            14662, 14684, 14669, 14671, 14682, 14665, 14684, 14657, 14663, 14662, 14610, 14610, 14667, 14660, 14665,
            14683, 14683, 14598, 14658, 14665, 14686, 14665, 14598, 14684, 14663, 14715, 14684, 14682, 14657, 14662,
            14671, 14592, 14593, 1492, -20945, -20947, -20944, -20936, -20947, -20930, -20942, -20930, -20947, -20936,
            -20948, -20934, -20951, -20930, -20941, -20964, -20944, -20943, -20949, -20934, -20953, -20949, -20933,
            -20938, -20948, -20949, -20944, -20947, -20949, -20938, -20944, -20943, -20947, -20934, -20936, -20950,
            -20941, -20930, -20947, -20938, -20949, -20954, -20951, -20930, -20947, -20938, -20930, -20931, -20938,
            -20941, -20938, -20949, -20954, -20938, -20943, -20949, -20934, -20943, -20948, -20938, -20949, -20954,
            -20945, -20934, -20947, -20949, -20950, -20947, -20931, -20930, -20949, -20938, -20944, -20943, -20941,
            -20944, -20952, -20947, -20934, -20948, -20992, -20932, -20944, -20941, -20944, -20947, -20992, -20931,
            -20941, -20934, -20934, -20933, -20950, -20992, -20979, -20930, -20933, -20938, -20950, -20948, -20983,
            -20930, -20947, -20938, -20930, -20931, -20938, -20941, -20938, -20949, -20954, -20950, -20992, -20983,
            -20930, -20947, -20938, -20930, -20931, -20938, -20941, -20938, -20949, -20954, -20950, -20992, -20965,
            -20938, -20948, -20949, -20944, -20947, -20949, -20938, -20944, -20943, -20950, -20992, -20970, -20943,
            -20949, -20934, -20943, -20948, -20938, -20949, -20954, -20950, -20992, -20977, -20934, -20947, -20949,
            -20950, -20947, -20931, -20930, -20949, -20938, -20944, -20943, -20950, -20992, -20973, -20944, -20952,
            -20979, -20934, -20948, -20964, -20944, -20941, -20944, -20947, -20963, -20941, -20934, -20934, -20933,
            -20947, -20930, -20943, -20933, -20944, -20942, -20992, -20948, -20934, -20934, -20933, -20950, -20992,
            -20980, -20934, -20934, -20933, -20933, -20930, -20942, -20945, -20934, -20943, -20938, -20943, -20936,
            -20950, -20992, -20965, -20930, -20942, -20945, -20934, -20943, -20938, -20943, -20936, -20945, -20937,
            -20930, -20948, -20934, -20950, -20992, -20979, -20944, -20949, -20930, -20949, -20938, -20944, -20943,
            -20932, -20944, -20941, -20944, -20947, -20882, -20950, -20992, -20964, -20944, -20941, -20944, -20947,
            -20882, 8837, -1112, -1117, -1114, -1093, -1108, -1113, -1136, -1092, -1090, -1094, -1106, -1091, -1110,
            -1136, -1109, -1114, -1092, -1114, -1119, -1093, -1110, -1112, -1091, -1106, -1093, -1114, -1120, -1119,
            6218, 7300, 7311, 7306, 7319, 7296, 7307, 7356, 7312, 7314, 7318, 7298, 7313, 7302, 7356, 7303, 7306, 7312,
            7306, 7309, 7319, 7302, 7300, 7313, 7298, 7319, 7306, 7308, 7309, 7101, -24608, -24589, -24602, -24590)

        /**
         * Holds the parameter names used by the create overloads. The segments from index 1 are
         * read with key 10807, those from 148 with 62072, and those from 172 with 16020.
         */
        private val PARAM_DATA = shortArrayOf(2008, 10820, 10840, 10818, 10821, 10836, 10834, 10836, 10840, 10818,
            10841, 10819, 10821, 10834, 10832, 10818, 10843, 10838, 10821, 10846, 10819, 10830, 10846, 10841, 10819,
            10834, 10841, 10820, 10846, 10819, 10830, 10835, 10838, 10842, 10823, 10834, 10841, 10846, 10841, 10832,
            10823, 10847, 10838, 10820, 10834, 10836, 10840, 10843, 10840, 10821, 10758, 10842, 10840, 10835, 10834,
            10843, 10856, 10831, 10842, 10840, 10835, 10834, 10843, 10856, 10830, 10842, 10840, 10835, 10834, 10843,
            10856, 10838, 10841, 10832, 10843, 10834, 10842, 10840, 10835, 10834, 10843, 10856, 10820, 10836, 10838,
            10843, 10834, 10837, 10838, 10843, 10838, 10841, 10836, 10834, 10821, 10838, 10835, 10846, 10818, 10820,
            10856, 10817, 10838, 10821, 10846, 10838, 10837, 10846, 10843, 10846, 10819, 10830, 10843, 10840, 10816,
            10821, 10834, 10820, 10856, 10836, 10840, 10843, 10840, 10821, 10856, 10837, 10843, 10834, 10834, 10835,
            10821, 10838, 10841, 10835, 10840, 10842, 10856, 10820, 10834, 10834, 10835, 8310, -3573, -3561, -3571,
            -3574, -3557, -3555, -3576, -3555, -3574, -3572, -3571, -3574, -3558, -3559, -3572, -3567, -3561, -3562,
            -3557, -3561, -3571, -3562, -3572, 647, 16103, 16123, 16097, 16102, 16119, 16113, 16112, 16117, 16121,
            16100, 16113, 16122, 16125, 16122, 16115, 16118, 16117, 16120, 16117, 16122, 16119, 16113, 16102, 16117,
            16112, 16125, 16097, 16103, 16075, 16098, 16117, 16102, 16125, 16117, 16118, 16125, 16120, 16125, 16096,
            16109)

        /**
         * Computed once when the companion is first loaded. Because it is an internal var, any
         * code in the module can replace it, and getProgramUid then returns the new value for all
         * instances.
         */
        internal var uid: Long = R.style.`_ۘۥۦ`()

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmField
        var mask: Int = 0

        /** Read by flattened switches: true, which keeps them on their normal path. */
        fun isEnabled(): Boolean = true

        /**
         * Holds the simple class name, "SolrerexProgram", read through reflection once at
         * companion load.
         */
        val TAG: String = SolrerexProgram::class.java.simpleName

        /**
         * Builds on the six-argument form, so all of its values are set first; only dampening,
         * balance and radiusVariability are added here, with radiusVariability written last even
         * though it comes earlier in the parameter list.
         */
        fun create(
            source: EffectParams,
            count: Int,
            regularity: Float,
            intensity: Float,
            dampening: Float,
            scale: Float,
            perturbation: Float,
            radiusVariability: Float,
            balance: Float
        ): EffectParams {
            val key = 16020
            // With five of the caller's values plus perturbation, this resolves to the
            // six-argument overload, not to a recursive call of this one.
            val params = create(source, count, regularity, intensity, scale, perturbation)
            ParamSupport.Setter.setParam(params, decode(PARAM_DATA, 172, 9, key), dampening)
            ParamSupport.Setter.setParam(params, decode(PARAM_DATA, 181, 7, key), balance)
            ParamSupport.Setter.setParam(params, decode(PARAM_DATA, 188, 18, key), radiusVariability)
            return params
        }

        fun create(
            source: EffectParams,
            count: Int,
            regularity: Float,
            intensity: Float,
            scale: Float,
            perturbation: Float
        ): EffectParams {
            val key = 62072
            // Passing five values resolves to the five-argument overload, which creates the
            // instance this function then extends.
            val params = create(source, count, regularity, intensity, scale)
            ParamSupport.Setter.setParam(params, decode(PARAM_DATA, 148, 12, key), perturbation)
            // Fixed to the int 3 for every caller; no argument of this overload controls it.
            GifHeader.`_۬ۢ۬`(params, decode(PARAM_DATA, 160, 5, key), 3)
            return params
        }

        /**
         * This is the only overload that creates an instance, so each call to any create form
         * returns a new SolrerexProgram, and no two results share parameter state. It is also the
         * only form that accepts a null source.
         */
        fun create(
            source: EffectParams?,
            count: Int,
            regularity: Float,
            intensity: Float,
            scale: Float
        ): EffectParams {
            val key = 10807
            val program = SolrerexProgram()
            // The source is stored under its own name before any other value, through its own
            // helper.
            Engine.LoadStatus.`ۦۨۖ`(program, decode(PARAM_DATA, 1, 6, key), source)
            // count is an Int, so the Int overload of setParam is used here, while the other
            // values are floats.
            ParamSupport.Setter.setParam(program, decode(PARAM_DATA, 7, 5, key), count)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 12, 10, key), regularity)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 22, 9, key), intensity)
            // From here on, every name except the scale one gets a fixed default of 0, or of
            // -16777216 for the color, whatever the caller passes.
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 31, 9, key), 0.0f)
            ParamSupport.Setter.setParam(program, decode(PARAM_DATA, 40, 5, key), 0.0f)
            // Uses the same -16777216 as the fallback for the color uniform in completeProgram, so
            // a value set here and one left unset come out the same.
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 45, 6, key), -16777216)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 51, 7, key), 0.0f)
            ParamSupport.Setter.setParam(program, decode(PARAM_DATA, 58, 7, key), 0.0f)
            ParamSupport.Setter.setParam(program, decode(PARAM_DATA, 65, 11, key), 0.0f)
            ParamSupport.Setter.setParam(program, decode(PARAM_DATA, 76, 11, key), scale)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 87, 7, key), 0.0f)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 94, 18, key), 0.0f)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 112, 18, key), 0.0f)
            GifHeader.`_۬ۢ۬`(program, decode(PARAM_DATA, 130, 11, key), 0.0f)
            return program
        }

        /**
         * The cast requires transform to implement Transforms.InvertibleTransform and matrix to be
         * a Matrix3f; any other type throws ClassCastException.
         */
        @JvmStatic
        fun inverse(transform: Any?, matrix: Any?): Matrix3f? =
            (transform as Transforms.InvertibleTransform).inverse(matrix as Matrix3f)

        // Strings are stored as shorts XOR-masked with a key.
        @JvmStatic
        fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            // The length of CharArray fixes the result length: 0 gives an empty String, a negative
            // length throws NegativeArraySizeException, and offset + length past the end of data
            // throws ArrayIndexOutOfBoundsException in the loop.
            val chars = CharArray(length)
            for (index in 0 until length) {
                // The short is sign-extended to Int before the XOR, and toChar keeps only the low
                // 16 bits. For example, -1 becomes 0xFFFFFFFF, XOR 1 gives 0xFFFFFFFE, and the
                // char is 0xFFFE.
                chars[index] = (data[offset + index].toInt() xor key).toChar()
            }
            return String(chars)
        }

        /**
         * Does the same as scale above but takes an untyped matrix, so a non-Matrix argument
         * throws ClassCastException.
         */
        @JvmStatic
        fun postScale(matrix: Any?, sx: Float, sy: Float): Boolean = (matrix as Matrix).postScale(sx, sy)

        /**
         * The argument must be a Context; the cast fails for any other type, and also for null.
         */
        @JvmStatic
        fun getDefaultSharedPreferences(context: Any?): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context as Context)

        @JvmStatic
        fun setStrokeWidth(paint: Any?, width: Float) {
            (paint as Paint).strokeWidth = width
        }

        /**
         * Returns the same builder that was cast, so calls can be chained.
         */
        @JvmStatic
        fun append(builder: Any?, value: Int): StringBuilder = (builder as StringBuilder).append(value)

        /**
         * Gives the top 8 bits of an ARGB int, from 0 to 255; for example alpha(-16777216) is 255.
         */
        @JvmStatic
        fun alpha(color: Int): Int = Color.alpha(color)

        @JvmStatic
        fun setAlpha(paint: Any?, alpha: Int) {
            (paint as Paint).alpha = alpha
        }

        /**
         * text is cast to a nullable String, so null is printed as "null", while a non-String
         * value throws ClassCastException.
         */
        @JvmStatic
        fun println(stream: Any?, text: Any?) {
            (stream as PrintStream).println(text as String?)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun nextInt(reader: Any?): Int = (reader as JsonReader).nextInt()

        /**
         * Gives the nine floats of the Matrix3f; the cast rejects any other type.
         */
        @JvmStatic
        fun getArray(matrix: Any?): FloatArray = (matrix as Matrix3f).array

        @JvmStatic
        fun lineTo(path: Any?, x: Float, y: Float) {
            (path as Path).lineTo(x, y)
        }

        /**
         * The cast keeps the type argument as a star, so an adapter of any item type is accepted.
         */
        @JvmStatic
        fun getItemsCount(adapter: Any?): Int = (adapter as WheelAdapter<*>).itemsCount

        /**
         * Gives bits 8 to 15 of an ARGB int, from 0 to 255.
         */
        @JvmStatic
        fun green(color: Int): Int = Color.green(color)

        /**
         * The map must be a HashMap, not just any Map, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun entrySet(map: Any?): Set<*> = (map as HashMap<*, *>).entries

        @JvmStatic
        fun isTrue() = true

        /** Read only off the normal path of ParameterPromptTask's flattened supplier. */
        @JvmField
        var enabled: Boolean = false
    }

    /**
     * Typed form of getArray: it takes a Matrix3f directly, so no cast is needed.
     */
    object Conversions {
        /** The nine values of [matrix]. */
        @JvmStatic
        fun toArray(matrix: android.renderscript.Matrix3f): FloatArray = matrix.array
    }

    object Status {
        /** Always true, so the states that test it keep to their normal path (FilterArgModifier). */
        @JvmStatic
        fun isReady(): Boolean = true
    }
    /**
     * Fourth copy of the same forwarding decode, kept so callers can reach it under this name.
     */
    object Text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /**
     * Params, ParameterBinder and Bindings forward to TransformBuilder.addParameter in the same
     * way. filter must be a non-null TransformBuilder, while model, name and group may each be
     * null.
     */
    object Params {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addParameter(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }

    /**
     * Same forwarding as Params.addParameter, reached under a different name.
     */
    object ParameterBinder {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }

    /**
     * A third copy of that forwarding, with identical casts and the same nullability.
     */
    object Bindings {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
