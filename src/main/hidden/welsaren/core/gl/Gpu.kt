package welsaren.core.gl

import app.bookmarks.BaseFilter

/** The program's own helpers under this name. */
object Gpu {
    typealias Program = app.core.gl.ShaderRunner.Program

    /** A new uid for a shader program. */
    @JvmStatic
    fun newUid(): Long = BaseFilter.nextProgramUid()
}
