package welsaren.core.util

import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner

/** Shader program names and program uids read under this class. */
object Gl {
    typealias Program = ShaderRunner.Program

    object UidSource {
        /** A new program uid. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
