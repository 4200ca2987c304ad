package welsaren.engine.render

import app.bookmarks.BaseFilter

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Ids {
        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = BaseFilter.nextProgramUid()
    }
}
