package com.solrerex.app

import android.content.Context
import android.util.Log
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    /** The context of [fragment], which must be attached. */
    @JvmStatic
    fun requireContext(fragment: Any?): Context =
        (fragment as android.app.Fragment).context ?: throw IllegalStateException("Fragment $fragment not attached to a context.")

    /** Read by flattened switches; this value keeps them on their normal path. */
    @JvmStatic
    fun count(): Int = 1

    /** Read by flattened switches: positive, which keeps them on their normal path. */
    @JvmStatic
    fun level(): Int = 1

    /** Read by flattened switches: positive, which keeps them on their normal path. */
    @JvmStatic
    fun version(): Int = 1

    /** The default strength of [effect]: its intensity. */
    @JvmStatic
    fun defaultValue(effect: Any?): Float = (effect as EffectParams).getIntensity()

    /** The default strength of [effect]: its intensity. */
    @JvmStatic
    fun defaultFloatOf(effect: Any?): Float = (effect as EffectParams).getIntensity()

    object TextTable {
        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Colors {
        /** The colour argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun getColor(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getColor(name, args, defaultValue)
    }

    object Bridge {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun intArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getInt(name, args, defaultValue)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getIntArg(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)
    }

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun `_ۖۛۨ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Always 0; its one caller, a dead state, discards it. */
    @JvmStatic
    fun `_۟۬ۡ`(): Int = 0

    @JvmStatic
    fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    object ArgReader {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The colour argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun getColorArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getColor(name, args, defaultValue)

        /** The colour argument [name] of [args], or [defaultValue] when it has none. */
        @JvmStatic
        fun readColor(name: String?, args: java.util.HashMap<String, app.bookmarks.DigestValue>?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getColor(name, args, defaultValue)

        /** The color argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getColor(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getColor(name, args as HashMap<String, DigestValue>?, defaultValue)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getInt(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getInt(name, args as HashMap<String, DigestValue>?, defaultValue)
    }

    object Args {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The colour argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun colorArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getColor(name, args, defaultValue)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun intArg(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getInt(name, args as HashMap<String, DigestValue>?, defaultValue)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true

        /** The color argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getColor(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getColor(name, args as HashMap<String, DigestValue>?, defaultValue)
    }

    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getInt(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getInt(name, args as HashMap<String, DigestValue>?, defaultValue)

        /** Makes [input] the input [name] of [effect]. */
        @JvmStatic
        fun setInput(effect: Any?, name: Any?, input: Any?) {
            (effect as EffectParams).setInput(name as String?, input as EffectParams?)
        }
    }

    object CharDecoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun getInt(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getInt(name, args, defaultValue)
    }

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Encoded {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Extras {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Makes [source]'s argument [name] [filter]'s argument of that name too (as FilterSettingsDialog's exposeParameter). */
        @JvmStatic
        fun assignName(filter: Any?, name: String?, source: Any?) =
            (filter as app.bookmarks.EffectParams).exposeParameter(name, source as app.bookmarks.EffectParams)
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun parseInt(text: String?): Int = Integer.parseInt(text)
    }

    object Links {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Makes [input] the input [name] of [effect]. */
        @JvmStatic
        fun setInput(effect: Any?, name: Any?, input: Any?) {
            (effect as EffectParams).setInput(name as String?, input as EffectParams?)
        }

        /** Sets the argument [name] of [filter] to the node [input]. */
        @JvmStatic
        fun link(filter: Any?, name: Any?, input: Any?) {
            (filter as app.bookmarks.EffectParams).setArg(name as String?, input as app.bookmarks.EffectParams?)
        }

        /** Sets the argument [name] of [filter] to the node [input]. */
        @JvmStatic
        fun connect(filter: Any?, name: Any?, input: Any?) {
            (filter as app.bookmarks.EffectParams).setArg(name as String?, input as app.bookmarks.EffectParams?)
        }
    }

    object Lookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The colour argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun readColor(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getColor(name, args, defaultValue)
    }

    object ParamReader {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The int argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun readInt(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getInt(name, args, defaultValue)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getInt(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)
    }

    object ResourceBridge {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun intArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getInt(name, args, defaultValue)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The int argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun intArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
            EffectParams.getInt(name, args, defaultValue)

        /** The color argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getColor(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getColor(name, args as HashMap<String, DigestValue>?, defaultValue)

        /** Links [input] to [result] as its input [name] (PaletteFilterEffect: the blend to its palette, under the palette's key). */
        @JvmStatic
        fun link(result: Any?, name: Any?, input: Any?) {
            (result as EffectParams).setInput(name as String?, input as EffectParams?)
        }
    }

    object Text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextDecoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Makes [input] the effect that feeds the input [name] of [effect] (setInput). */
        @JvmStatic
        fun setProgram(effect: Any?, name: Any?, input: Any?) {
            (effect as app.bookmarks.EffectParams).setInput(name as String?, input as app.bookmarks.EffectParams?)
        }

        @JvmStatic
        fun decodeName(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }

    object decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object lookup {
        @JvmStatic
        fun `ۦۘۙ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object misc {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var active: Boolean = true

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object or {
        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun reset() {
        }

        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۤ۟ۡ`: Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun release() {
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `ۦۘۙ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `_ۛۜ۫`(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getInt(name, args as HashMap<String, DigestValue>?, defaultValue)

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var orEnabled: Boolean = true

        /** Sets the argument [name] of [filter] to the node [input]. */
        @JvmStatic
        fun `ۥۖ۫`(filter: Any?, name: Any?, input: Any?) {
            (filter as app.bookmarks.EffectParams).setArg(name as String?, input as app.bookmarks.EffectParams?)
        }
    }

    object tables {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun prime() {
        }
    }

    object text {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `ۦۘۙ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object ValueReader {
        /** The value that [value] holds. */
        @JvmStatic
        fun getValue(value: Any?): Any? = (value as DigestValue).getValue()
    }

    object config {
        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = true

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun check(): Boolean = true
    }

    object flags {
        /** Always true, so the states that test it keep to their normal path (ActivityAlertTask). */
        @JvmStatic
        fun isSet(): Boolean = true

        /** Read only in a state off the normal path of its switch; either value ends there. */
        @JvmField
        var enabled: Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var ready: Boolean = true

        /** Read only in a state off the normal path of its switch; either answer ends there. */
        @JvmStatic
        fun check(): Boolean = enabled
    }

    /** Read only in a state off the normal path of its switch; either value ends there. */
    @JvmField
    var counter: Int = 0

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun checkCount(): Int = 1

    object checks {
        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isActive(): Boolean = true

        /** Called by a flattened switch on its way out; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }

        /** Read by flattened switches (LayoutHelper.bottom): true, which keeps them on their normal path. */
        @JvmField
        var enabled: Boolean = true
    }

    object guard {
        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isActive(): Boolean = true

        /** Compared as a level: positive (1), which keeps the states that test it on their normal path. */
        operator fun compareTo(other: Int): Int = 1.compareTo(other)

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = true
    }

    object Hook {
        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun run() {
        }
    }

    /** The default strength of [effect]: its intensity. */
    @JvmStatic
    fun filterValue(effect: Any?): Float = (effect as EffectParams).getIntensity()

    /** The strength of [effect] when its arguments name none: its intensity. */
    @JvmStatic
    fun intensityOf(effect: Any?): Float = (effect as EffectParams).getIntensity()

    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** The default strength of [effect]: its intensity. */
    @JvmStatic
    fun defaultFloat(effect: Any?): Float = (effect as EffectParams).getIntensity()

    /** The default strength of [effect]: its intensity. */
    @JvmStatic
    fun floatOf(effect: Any?): Float = (effect as app.bookmarks.EffectParams).getIntensity()

    object args {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun intArg(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)
    }

    object ColorArgs {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun readColor(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)
    }

    object ArgBridge {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun intArg(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)
    }

    object Params {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun colorArg(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)

        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun getInt(name: String?, args: Any?, defaultValue: Int): Int =
            app.bookmarks.EffectParams.getInt(name, args as HashMap<String, app.bookmarks.DigestValue>?, defaultValue)
    }

    /** The default strength of [effect]: its intensity. */
    @JvmStatic
    fun `_ۗۗۚ`(effect: Any?): Float = (effect as EffectParams).getIntensity()

    @JvmStatic
    fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object Reader {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun readInt(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getInt(name, args as HashMap<String, DigestValue>?, defaultValue)
    }

    /** This application's resources, as aapt made them for the package. */
    object layout {
        @JvmField val fragment_purchase_packs = com.solrerex.prozs.R.layout.fragment_purchase_packs
    }

    object id {
        @JvmField val first_pack_owned = com.solrerex.prozs.R.id.first_pack_owned
        @JvmField val second_pack_owned = com.solrerex.prozs.R.id.second_pack_owned
        @JvmField val first_pack_purchase = com.solrerex.prozs.R.id.first_pack_purchase
        @JvmField val second_pack_purchase = com.solrerex.prozs.R.id.second_pack_purchase
    }

    object string {
        @JvmField val memory_error = com.solrerex.prozs.R.string.memory_error
        @JvmField val second_pack_price = com.solrerex.prozs.R.string.second_pack_price
    }

    @JvmStatic
    fun logMessage(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    object bridge {
        /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun readInt(name: String?, args: Any?, defaultValue: Int): Int =
            EffectParams.getInt(name, args as HashMap<String, DigestValue>?, defaultValue)
    }

    /** Called by flattened switches between states; it changes nothing. */
    @JvmStatic
    fun init() {
    }

    /** Read by flattened switches: positive, which keeps them on their normal path. */
    @JvmField
    var limit: Int = 1

    /** Called by flattened switches between states; it changes nothing. */
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun decodeChars(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object ResultAccess {
        /** The value an evaluation gave. */
        @JvmStatic
        fun resultValue(result: DigestValue?): Any? = result?.value
    }

    object Guard {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun passed(): Boolean = true
    }

    /** Called by flattened switches between states; it changes nothing. */
    @JvmStatic
    fun refresh() {
    }

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    var threshold: Int = 1

    object switches {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var enabled: Boolean = true

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isOn(): Boolean = true
    }

    object gate {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun isOpen(): Boolean = true
    }

    /** Called by a flattened switch off its normal path; it changes nothing. */
    @JvmStatic
    fun warmUp() {
    }

    /** Read by flattened switches (LayoutHelper.above): positive, which keeps them on their normal path. */
    @JvmStatic
    fun getValue(): Int = 1

    object Bindings {
        /** Makes [source] [filter]'s argument [name]. */
        @JvmStatic
        fun attachSource(filter: Any?, name: String?, source: Any?) =
            (filter as app.bookmarks.EffectParams).setArg(name, source as app.bookmarks.EffectParams?)
    }
    object Inputs {
        /** Sets the argument [name] of [filter] to the node [input]. */
        @JvmStatic
        fun attach(filter: Any?, name: Any?, input: Any?) {
            (filter as app.bookmarks.EffectParams).setArg(name as String?, input as app.bookmarks.EffectParams?)
        }
    }
    object Wiring {
        /** Sets the argument [name] of [filter] to the node [input]. */
        @JvmStatic
        fun connect(filter: Any?, name: Any?, input: Any?) {
            (filter as app.bookmarks.EffectParams).setArg(name as String?, input as app.bookmarks.EffectParams?)
        }
    }
    object FilterInputs {
        /** Sets the argument [name] of [filter] to the node [input]. */
        @JvmStatic
        fun setInput(filter: Any?, name: Any?, input: Any?) {
            (filter as app.bookmarks.EffectParams).setArg(name as String?, input as app.bookmarks.EffectParams?)
        }
    }

    /** Read by ParameterPromptTask's flattened constructor: positive, which keeps it on its normal path. */
    @JvmField
    var revision: Int = 1

    @JvmStatic
    fun decodeLabel(data: ShortArray?, start: Int, count: Int, key: Int): String =
        app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

    /** Called by ParamsPresenter's set-up on a dead state; it changes nothing. */
    @JvmStatic
    fun touch() {
    }

    /** Read by ParameterEditor's set-up: positive, which keeps it on its normal path. */
    @JvmField
    var mark: Int = 1
}
