package pap.lib.render

import app.core.gl.ShaderRunner
import app.bookmarks.BaseFilter

/** Shader programs: the program type and its uids. */
object Render {
    typealias Program = ShaderRunner.Program

    object Uids {
        /** A new uid for a shader program. */
        @JvmStatic
        fun next(): Long = BaseFilter.nextProgramUid()
    }
}
