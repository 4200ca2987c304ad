package pap.lib.gl

import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner

/** Shader program names and program uids read under this class. */
object Programs {
    typealias PapProgram = ShaderRunner.Program

    object Ids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun next(): Long = BaseFilter.nextProgramUid()
    }
}
