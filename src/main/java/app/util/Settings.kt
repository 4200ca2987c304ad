package app.util

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import app.bookmarks.EffectParams

/**
 * The user's settings for rendering and saving, plus the program-wide statics the code reaches
 * through this name: the shader program type, uid generators, flags and hidden-string readers.
 */
class Settings {
    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Encoding {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    /** The shader program that effects fill in completeProgram. */
    typealias Program = app.core.gl.ShaderRunner.Program

    enum class SaveFormat { PNG, JPEG }

    /** A change notification handed to Evaluator2 listeners; [source] is what changed. */
    class NotifyEvent(@JvmField val source: Any?)

    @JvmField var useAntialiasing = true
    /** Largest picture, in pixels, an evaluation may produce. */
    @JvmField var maxOutputPixelCount = 4096 * 4096
    /** The pixel count saved at last, or null before a save. */
    @JvmField var preferredSaveResolution: Int? = null
    @JvmField var saveFormat = SaveFormat.JPEG
    @JvmField var jpegSaveQuality = 95
    @JvmField var pngSaveQuality = 100
    @JvmField var isPro = false
    @JvmField var hasPresetPack = false
    /** Whether blurs run through RenderScript; this program blurs on the CPU. */
    @JvmField var useRenderscript = false

    fun noRenderscript(): Boolean = !useRenderscript

    /** Flow flags of the program's state machines; debug stays off, so decoded names are kept. */
    object Flags {
        @JvmField var enabled = false
        @JvmField var debug = false
        private var ready = false

        @JvmStatic fun isEnabled(): Boolean = enabled
        @JvmStatic fun isReady(): Boolean = ready
        /** Marks the flags as brought up to date. */
        @JvmStatic fun update() { ready = true }
        @JvmStatic fun reset() { enabled = false; ready = false }
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /** One counter gives every uid, the filters' program uid counter, so no two programs or nodes share one. */
    object Uids {
        @JvmStatic fun next(): Long = app.bookmarks.BaseFilter.nextProgramUid()
        @JvmStatic fun nextUid(): Long = next()
    }

    object UidGenerator {
        @JvmStatic fun next(): Long = Uids.next()
        @JvmStatic fun nextUid(): Long = Uids.next()
    }

    object UidSource {
        @JvmStatic fun nextUid(): Long = Uids.next()
    }

    object IdGenerator {
        @JvmStatic fun nextId(): Long = Uids.next()
        @JvmStatic fun `_۬ۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Ids {
        @JvmStatic fun next(): Long = Uids.next()
        @JvmStatic fun nextUid(): Long = Uids.next()
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Registry {
        @JvmStatic fun nextUid(): Long = Uids.next()
        @JvmStatic fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic fun newUid(): Long = Uids.next()
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /** Registers a labelled control of [filter] under [mode]. */
    object Bindings {
        @JvmStatic fun bind(filter: Any?, mode: Any?, label: Any?, key: Any?) {
            (filter as app.filter2.TransformBuilder).addControl(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
        }
    }

    object SettingsAccess {
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object t8 {
        /** A new program uid. */
        @JvmStatic fun `_ۘۡ۬`(): Long = app.bookmarks.BaseFilter.nextProgramUid()

        @JvmStatic fun `_۬ۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Strings {
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic fun `_۬ۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Reader {
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Guard {
        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic fun tick() {
        }
    }

    object Codec {
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
        @JvmStatic fun unpack(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    companion object {
        @JvmStatic fun nextUid(): Long = Uids.next()
        @JvmStatic fun newProgramUid(): Long = Uids.next()
        @JvmStatic fun nextProgramUid(): Long = Uids.next()
        @JvmStatic fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Store {
        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun flush() {
        }
    }

    object Labels {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Bridge {
        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun addSectionControl(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The filter [builder] stands for. */
        @JvmStatic
        fun filterSource(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()

        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun registerControl(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)
    }

    object Models {
        /** The filter [builder] stands for. */
        @JvmStatic
        fun modelOf(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()
    }

    object Modes {
        /** Adds the control [label] over [key] in [mode] to [filter] (TransformBuilder.addControl). */
        @JvmStatic
        fun addModeParameter(filter: Any?, mode: Any?, label: Any?, key: Any?) =
            (filter as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
    }

    object FileUtils {
        @JvmStatic
        fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

    object Lookup {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
}
