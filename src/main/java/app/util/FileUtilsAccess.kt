package app.util

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** Helpers reachable as `FileUtils.x` beside the top-level functions of FileUtils.kt. */
object FileUtils {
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

    typealias Program = ShaderRunner.Program

    /** Called by flattened switches between states; it changes nothing. */
    @JvmStatic
    fun clearCache() {
    }

    @JvmStatic
    fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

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

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    /** Read only off the normal path; either value ends there. */
    @JvmField
    var index: Int = 0

    /** Called by a flattened switch on its way out; it changes nothing. */
    @JvmStatic
    fun refresh() {
    }
}
