package app.gl

import app.core.gl.ShaderRunner
import app.bookmarks.BaseFilter

/** Shader programs: the program type and its uids. */
object Shader {
    typealias Program = ShaderRunner.Program

    /** A new uid for a shader program. */
    @JvmStatic
    fun nextUid(): Long = BaseFilter.nextProgramUid()
}
