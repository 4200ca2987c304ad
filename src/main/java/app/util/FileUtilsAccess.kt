package app.util

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool
import app.filter2.TransformBuilder

/** Helpers reachable as `FileUtils.x` beside the top-level functions of FileUtils.kt. */
object FileUtils {
    /** Read only off the normal path of its switch; either value ends there. */
    @JvmStatic
    fun isAvailable(): Boolean = true

    /** Called by a flattened switch off its normal path; it changes nothing. */
    @JvmStatic
    fun sync() {
    }

    /** The hue (0 to 360), saturation and value (0 to 1) of [color]. */
    @JvmStatic
    fun fromRGB(color: Int): FloatArray {
        val hsv = FloatArray(3)
        android.graphics.Color.colorToHSV(color, hsv)
        return hsv
    }

    /** The whole text of [stream], as [ShaderCache.getCodeFromInputStream] reads it. */
    @JvmStatic
    fun getCodeFromInputStream(stream: java.io.InputStream, evalContext: Any?): String =
        ShaderCache.getCodeFromInputStream(stream, evalContext)

    /** Read by flattened switches: positive, which keeps them on their normal path. */
    @JvmField
    var pendingCount: Int = 1

    /** Read by flattened switches: positive, which keeps them on their normal path. */
    @JvmField
    var level: Int = 1

    /** Read by flattened switches (BookmarkSelectorListener): positive, which keeps them on their normal path. */
    @JvmField
    var openCount: Int = 1

    typealias Program = ShaderRunner.Program

    /** Called by flattened switches between states; it changes nothing. */
    @JvmStatic
    fun clearCache() {
    }

    @JvmStatic
    fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Read by flattened switches (PreFilterParams): positive, which keeps them on their normal path. */
    @JvmField
    var counter: Int = 1

    @JvmStatic
    fun parseSupplier(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /**
     * Hides the parameters [names] of [filter]: registered, but not shown (as LightSourcePanel's
     * hideParameters of the last name it registers).
     */
    @JvmStatic
    fun registerParameters(filter: Any?, names: Array<String>) =
        (filter as app.filter2.TransformBuilder).hideParameters(names)

    /** Sets the parameters the editor opens [filter] with. */
    @JvmStatic
    fun register(filter: Any?, names: Array<out String?>) {
        (filter as app.filter2.TransformBuilder).setMainParameters(*names)
    }

    @JvmStatic
    fun inputStreamToString(inputStream: java.io.InputStream?): String = app.util.inputStreamToString(inputStream)

    /** Always true, so the states that test it keep to their normal path. */
    @JvmStatic
    fun isReady(): Boolean = true

    /** Runs [report], which tells the user of an error, on [activity]'s UI thread. */
    @JvmStatic
    fun showError(activity: android.app.Activity, report: Runnable) = activity.runOnUiThread(report)

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Hides the parameters [names] of [builder]: they get no control. */
        @JvmStatic
        fun addKeys(builder: Any?, names: Any?) {
            (builder as TransformBuilder).hideParameters(names as Array<String?>)
        }

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readParameter(holder: Any?): String = "readParameter"
    }

    /** Read only off the normal path; either value ends there. */
    @JvmField
    var index: Int = 0

    /** Called by a flattened switch on its way out; it changes nothing. */
    @JvmStatic
    fun refresh() {
    }

    /** Called by flattened switches between states; it changes nothing. */
    @JvmStatic
    fun init() {
    }

    /** Read only in states off the normal path of its switch; either value ends there. */
    @JvmField
    var size: Int = 1
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_۫۠ۤ`(holder: Any?): String = "_۫۠ۤ"

    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun bindKeys(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun registerKeys(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun parameterKey(holder: Any?): String = "parameterKey"

    /** Hides the parameters [names] of [filter]: registered, but not shown (the last call of each entry, as its twins' hideParameters). */
    @JvmStatic
    fun attachKeys(filter: Any?, names: Array<out String?>) {
        @Suppress("UNCHECKED_CAST")
        (filter as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Hides the parameters [names] of [builder]: they get no control. */
    @JvmStatic
    fun addParameterNames(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun readParameter(holder: Any?): String = "readParameter"
    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun parameterName(holder: Any?): String = "parameterName"

    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun paramName(holder: Any?): String = "paramName"

    /** Hides the parameters [names] of [builder]: registered, but not shown at first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setParameterKeys(builder: Any?, names: Any?) =
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)

    /** Hides the parameters [names] of [builder]: registered, but not shown at first. */
    @JvmStatic
    fun registerOptions(builder: Any?, names: Any?) = setParameterKeys(builder, names)

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun bindParameters(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun `_ۢ۬ۤ`(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    @JvmStatic
    fun decodeString(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    @JvmStatic
    fun decodeText(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun registerParameters(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun registerKeys(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun otherParameterName(holder: Any?): String = "otherParameterName"

    /** Keeps the parameters [names] of [filter] from the editor's controls. */
    @JvmStatic
    fun addKeys(filter: Any?, names: Array<out String?>) =
        (filter as app.filter2.TransformBuilder).hideParameters(names)

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun name(holder: Any?): String = "name"

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun get(holder: Any?): String = "get"

    /** Hides the parameters [names] of [filter]: registered, but not shown (TransformBuilder.hideParameters). */
    @JvmStatic
    fun attach(filter: Any?, names: Array<String>) = (filter as app.filter2.TransformBuilder).hideParameters(names)
}
