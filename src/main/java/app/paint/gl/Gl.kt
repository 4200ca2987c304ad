package app.paint.gl

import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner

/** Shader program names and program uids read under this class. */
object Gl {
    typealias Program = ShaderRunner.Program

    /** A new program uid. */
    @JvmStatic
    fun newProgramUid(): Long = BaseFilter.nextProgramUid()
}
