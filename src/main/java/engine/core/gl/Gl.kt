package engine.core.gl

import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** Shader program names and the program's own statics read under this class. */
object Gl {
    typealias Program = ShaderRunner.Program

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A new program uid. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
