package pap.lib.gl

import app.bookmarks.BaseFilter

/** The program's own helpers under this name. */
object GlPrograms {
    typealias FilterProgram2 = app.core.gl.ShaderRunner.Program
    object Ids {
        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
