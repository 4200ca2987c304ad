package welsaren.core.util

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Tuning {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Helpers {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
