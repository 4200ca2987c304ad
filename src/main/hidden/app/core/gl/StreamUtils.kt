package app.core.gl

import app.data.core.text.StringPool
import java.io.InputStream

/** Reads slices of the program's hidden string tables through [StringPool.Decoder], and streams as text. */
object StreamUtils {
    /** The whole of [stream] as UTF-8 text; the stream is closed. */
    @JvmStatic
    fun inputStreamToString(stream: InputStream): String = stream.use { String(it.readBytes(), Charsets.UTF_8) }

    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
