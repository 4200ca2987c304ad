package welsaren.gl

import app.core.gl.ShaderRunner
import app.bookmarks.BaseFilter

/** Shader programs: the program type and its uids. */
object Shader {
    typealias Program = ShaderRunner.Program

    object UidGenerator {
        /** A new uid for a shader program. */
        @JvmStatic
        fun generate(): Long = BaseFilter.nextProgramUid()
    }

    object Ids {
        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
