package app.effects.glow

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.opengl.GLES20
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.solrerex.prozs.ui.FragmentMain
import app.bookmarks.GpuImageTransform
import app.bookmarks.EffectParams
import app.bookmarks.DigestValue
import app.bookmarks.ImageTransformTask
import welsaren.effect.ConstantParams
import welsaren.effect.getFloatArg
import welsaren.effect.nextProgramUid
import app.util.Settings
import app.filter2.TransformBuilder
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.util.HashMap
import kotlin.math.pow
import app.data.core.text.StringPool

class PapProgram : GpuImageTransform() {
    object Counter {
        /** Always positive, so the states that test it keep to their normal path. */
        @JvmStatic
        fun value(): Int = 1
    }

    object Loader {
        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic
        fun init() {
        }
    }

    object Bridge {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addSectionParameters(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun bindControl(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object TextSupport {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }


    override fun getProgramFileName(): String = decodeString(table, 125, 15, 26414)
    override fun getName(): String = decodeString(table, 114, 10, 54935)

    /**
     * Every instance returns the same uid, whatever the args, so the program is shared across
     * parameter sets.
     */
    override fun getProgramUid(args: HashMap<String, DigestValue>): Long {
        return uid
    }

    override fun completeProgram(
        program: Settings.Program,
        args: HashMap<String, DigestValue>,
        outWidth: Float,
        outHeight: Float,
        evalContext: ImageTransformTask
    ) {
        // Missing args fall back to defaults: amount to 0, size and strength to the companion
        // defaults. Each value is read before its uniform is set, so the uniform always gets a
        // number.
        val amount = getFloatArg(decodeString(table, 56, 9, 46853), args, 0.0f)
        val size = getFloatArg(decodeString(table, 65, 9, 46853), args, defaultSize)
        program.setUniform(decodeString(table, 74, 11, 46853), 21, amount)
        program.setUniform(decodeString(table, 85, 11, 46853), 21, size)
        val strength = getFloatArg(decodeString(table, 96, 11, 46853), args, defaultStrength)
        program.setUniform(decodeString(table, 107, 6, 46853), 21, strength)
    }

    override fun copy(): EffectParams {
        // The new instance gets only what copyParamsTo carries over.
        val copy = PapProgram()
        copyParamsTo(copy)
        return copy
    }

    override fun isIntensityBlendable(): Boolean = true

    /** The two-colour effect that ParamsLauncher builds under this name ([welsaren.program3.BlendProgram]: the one effect made from two colours and a scale). */
    object Factory {
        @JvmStatic
        fun create(color1: Int, color2: Int, scale: Float): EffectParams =
            welsaren.program3.BlendProgram.create(color1, color2, scale)
    }

    object Options {
        /** Registers a scaling gesture over the arguments [names] of [builder]'s effect in [mode]. */
        @JvmStatic
        fun `ۦۙۘ`(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            addScaling(builder, mode, names, proportional)
    }

    /** Hidden-string reader that other files call under this class's name. */
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Symbols {
        @JvmStatic
        fun `_۟ۘۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    companion object {
        /** Read by flattened switches (DisplayModeMapping): positive, which keeps them on their normal path. */
        fun load(): Int = 1

        /** Called by a flattened switch off its normal path; it changes nothing. */
        fun refresh() {
        }

        /** The current value of [animation]. */
        fun wrap(animation: com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<*, *>?): Any? = animation!!.value

        /** The number of items in [list]. */
        fun sizeOf(list: Any?): Int = (list as List<*>).size

        /** Read by flattened switches: positive, which keeps them on their normal path. */
        fun version(): Int = 1

        /** The number of items in [list]. */
        fun indexOf(list: Any?): Int = (list as List<*>).size

        /** Read only in states off the normal path of its switch; either value ends there. */
        @JvmField
        var ready: Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        fun init() {
        }

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        val enabled: Boolean = false

        /** Read by a flattened switch only in states off its normal path; either sign ends there. */
        fun getStatus(): Int = 0

        /** The size used when the args give none: the glow at its unscaled size. */
        const val defaultSize: Float = 1.0f

        /** The strength used when the args give none: the glow at full strength. */
        const val defaultStrength: Float = 1.0f

        private val table = shortArrayOf(
            9748, 15620, 15651, 15653, 15678, 15655, 15666, 15652, 15632, 15643, 15725,
            15725, 15668, 15675, 15670, 15652, 15652, 15737, 15677, 15670, 15649, 15670, 15737, 15651, 15672, 15620,
            15651, 15653, 15678, 15673, 15664, 15743, 15742, 3933, -18571, -18569, -18582, -18590, -18569, -18588,
            -18584, -18588, -18569, -18590, -18570, -18592, -18573, -18588, -18583, -18618, -18582, -18581, -18575,
            -18592, -18563, -18575, -18591, -18588, -18584, -18571, -18592, -18581, -18580, -18581, -18590, -18580,
            -18581, -18575, -18592, -18581, -18570, -18580, -18575, -18564, -18576, -18598, -18623, -18588, -18584,
            -18571, -18592, -18581, -18580, -18581, -18590, -18576, -18598, -18612, -18581, -18575, -18592, -18581,
            -18570, -18580, -18575, -18564, -18569, -18588, -18581, -18591, -18582, -18584, -18598, -18570, -18592,
            -18592, -18591, -18576, -18598, -18602, -18592, -18592, -18591, 9061, -10524, -10525, -10523, -10498,
            -10521, -10510, -10524, -10552, -10512, -10501, 1982, 26442, 26439, 26461, 26458, 26433, 26460, 26458,
            26481, 26461, 26458, 26460, 26439, 26462, 26443, 26461, 5509, 22767, 22780, 22761, 22781)

        private val factoryTable = shortArrayOf(
            2998, 14712, 14692, 14718, 14713, 14696, 14702, 14717, 14690, 14702,
            14716, 14676, 14707, 14717, 14690, 14702, 14716, 14676, 14706, 14717, 14690, 14702, 14716, 14676, 14698,
            14693, 14700, 14695, 14702, 14717, 14690, 14702, 14716, 14676, 14712, 14696, 14698, 14695, 14702, 14694,
            14692, 14703, 14702, 14695, 14676, 14707, 14694, 14692, 14703, 14702, 14695, 14676, 14706, 14694, 14692,
            14703, 14702, 14695, 14676, 14698, 14693, 14700, 14695, 14702, 14694, 14692, 14703, 14702, 14695, 14676,
            14712, 14696, 14698, 14695, 14702, 14713, 14698, 14693, 14703, 14692, 14694, 14676, 14712, 14702, 14702,
            14703, 14690, 14693, 14719, 14702, 14693, 14712, 14690, 14719, 14706, 14703, 14698, 14694, 14715, 14702,
            14693, 14690, 14693, 14700)

        var flag : Boolean = false
        /**
         * This is set once, when the companion is first loaded, and every instance shares it.
         */
        internal var uid: Long = nextProgramUid()
        val TAG: String = PapProgram::class.java.simpleName

        /**
         * Only source, tx, ty and modelScale come from the caller. Every other param is fixed at 0
         * or 1, and the last two inputs are constant zero.
         */
        fun create(source: EffectParams, modelScale: Float, tx: Float, ty: Float): EffectParams {
            val program = PapProgram()
            program.setInput(decodeString(factoryTable, 1, 6, 14603), source)
            program.setParam(decodeString(factoryTable, 7, 6, 14603), tx)
            program.setParam(decodeString(factoryTable, 13, 6, 14603), ty)
            val zero: Float? = 0.0f
            program.setParam(decodeString(factoryTable, 19, 10, 14603), zero)
            program.setParam(decodeString(factoryTable, 29, 10, 14603), 1.0f)
            program.setParam(decodeString(factoryTable, 39, 7, 14603), zero)
            program.setParam(decodeString(factoryTable, 46, 7, 14603), zero)
            program.setParam(decodeString(factoryTable, 53, 11, 14603), zero)
            program.setParam(decodeString(factoryTable, 64, 11, 14603), modelScale)
            program.setParam(decodeString(factoryTable, 75, 11, 14603), zero)
            program.setInput(decodeString(factoryTable, 86, 9, 14603), ConstantParams(zero))
            program.setInput(decodeString(factoryTable, 95, 9, 14603), ConstantParams(zero))
            return program
        }

        /**
         * OutputStream.write keeps only the low 8 bits of b.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeByte(instance: Any, b: Int) {
            (instance as OutputStream).write(b)
        }

        // Strings are stored as shorts masked with a per-string XOR key.
        @JvmStatic
        fun decodeString(values: ShortArray, offset: Int, length: Int, mask: Int): String {
            // Each char is mask XOR the stored short. For example, mask 5 and value 3 give char
            // code 6. Negative shorts sign-extend, but toChar keeps only the low 16 bits. The
            // range from offset to offset + length - 1 must lie inside values, or indexing throws.
            // A length of 0 returns an empty string.
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (mask xor values[offset + i].toInt()).toChar()
            }
            return String(chars)
        }

        @JvmStatic
        fun constant(): Int {
            return 3880
        }

        @JvmStatic
        fun resetPath(instance: Any) {
            (instance as Path).reset()
        }

        @JvmStatic
        fun postTranslate(instance: Any, x: Float, y: Float): Boolean {
            return (instance as Matrix).postTranslate(x, y)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun nextDouble(instance: Any): Double {
            return (instance as JsonReader).nextDouble()
        }

        @JvmStatic
        fun asFloatBuffer(instance: Any): FloatBuffer {
            return (instance as ByteBuffer).asFloatBuffer()
        }

        @JvmStatic
        fun getValue(instance: Any): Any? {
            return (instance as BaseKeyframeAnimation<*, *>).value
        }

        @JvmStatic
        fun drawText(instance: Any, text: Any, x: Float, y: Float, paint: Any) {
            (instance as Canvas).drawText(text as String, x, y, (paint as Paint))
        }

        @JvmStatic
        fun findViewById(instance: Any, factor: Int): View {
            return (instance as ViewGroup).findViewById(factor)
        }

        @JvmStatic
        fun pow(instance: Double, y: Double): Double {
            // This follows Math.pow rules, so a zero exponent gives 1.0, even for NaN.
            return instance.pow(y)
        }

        @JvmStatic
        fun bindTexture(i: Int, i1: Int) {
            (GLES20.glBindTexture(i, i1))
        }

        @JvmStatic
        fun canvasHeight(instance: Any): Int {
            return (instance as Canvas).height
        }

        @JvmStatic
        fun addScaling(
            p0: Any?,
            p1: Any?,
            p2: Any?,
            p3: Boolean
        ): TransformBuilder? {
            // A null in p0, p1 or p2 throws at the cast before addScaling runs.
            return (p0 as TransformBuilder).addScaling(
                p1 as FragmentMain.DisplayMode,
                p2 as Array<String?>, p3)
        }

        @JvmStatic
        fun isError(arg2: Any?): Boolean {
            return (arg2 as DigestValue).isError()
        }

        @JvmStatic
        fun listSize(arg2: Any?): Int {
            return (arg2 as List<*>).size
        }

        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        fun parameterName(holder: Any?): String = "parameterName"

        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        fun setVisibility(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)

    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Status {
        /** Always false, so the states that test it keep to their normal path (FilterArgModifier). */
        @JvmField
        var compiled: Boolean = false
    }

    object Bindings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode] (as [app.filter2.TransformBuilder.addScaling]). */
        @JvmStatic
        fun addEntries(filter: Any?, mode: Any?, names: Array<out String?>, proportional: Boolean): app.filter2.TransformBuilder? {
            @Suppress("UNCHECKED_CAST")
            return (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
        }
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode] (as [app.filter2.TransformBuilder.addScaling]). */
        @JvmStatic
        fun addOptions(filter: Any?, mode: Any?, names: Array<out String?>, proportional: Boolean): app.filter2.TransformBuilder? {
            @Suppress("UNCHECKED_CAST")
            return (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
        }
    }

    object Binder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode] (addScaling). */
        @JvmStatic
        fun bindKeys(builder: Any?, mode: Any?, names: Array<out String?>?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names, proportional)
        }
    }

    object Sections {
        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addSection(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun bindTransformParameters(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }

    object Registry {
        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun registerForMode(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }

    object Setup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addControls(builder: Any?, mode: Any?, names: Any?, proportional: Boolean) {
            @Suppress("UNCHECKED_CAST")
            (builder as app.filter2.TransformBuilder).addScaling(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>?, proportional)
        }
    }

    object Text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Modes {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun configure(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names: Array<String>, proportional: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaling(mode, names, proportional)
    }

    object OptionAccess {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun addModeOptions(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names: Array<String>, proportional: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaling(mode, names, proportional)
    }
}
