package app.util

import java.io.InputStream

/** Shader source text. */
object ShaderCache {
    /** What a shader include is built from: its name parts and whether antialiasing is on. */
    class IncludeSpec(@JvmField val strings: Array<String>, @JvmField val useAntiAliasing: Boolean)

    /** The whole text of [stream], read as UTF-8; the stream is closed afterwards. */
    @JvmStatic
    fun getCodeFromInputStream(stream: InputStream, evalContext: Any?): String =
        stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
}
