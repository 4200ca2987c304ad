package glcore

import app.bookmarks.BaseFilter
import app.core.gl.ShaderRunner

/** Shader program names and program uids read under this class. */
object GlObjects {
    typealias Program = ShaderRunner.Program

    object UidCounter {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
