package welsaren.gfx.gl

import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner

/** Shader program names and program uids read under this class. */
object Gl {
    typealias Program = ShaderRunner.Program

    object Uids {
        /** A new program uid. */
        @JvmStatic
        fun next(): Long = BaseFilter.nextProgramUid()
    }
}
