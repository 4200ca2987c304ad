package welsaren.core.util

import app.util.ShaderCache
import java.io.InputStream

/** The program's own shader-source statics under this name. */
object CodeLoader {
    /** The whole text of [stream], as [ShaderCache.getCodeFromInputStream] reads it. */
    @JvmStatic
    fun getCodeFromInputStream(stream: InputStream, evalContext: Any?): String =
        ShaderCache.getCodeFromInputStream(stream, evalContext)
}
