package welsaren.gl.core

import app.bookmarks.BaseFilter
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Programs {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Ids {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
