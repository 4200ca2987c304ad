package glkit

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Table {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
