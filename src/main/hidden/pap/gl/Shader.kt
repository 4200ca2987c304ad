package pap.gl

/** The program's own helpers under this name. */
object Shader {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Ids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

}
