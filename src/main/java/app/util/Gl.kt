package app.util

import app.core.gl.ShaderRunner

/** Shader program names read under this class. */
object Gl {
    object UidGenerator {
        /** A new program uid. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

    typealias Program = ShaderRunner.Program
}
