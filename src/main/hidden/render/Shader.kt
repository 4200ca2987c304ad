package render

/** Shader program names and program uids under this name. */
object Shader {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Uids {
        /** A new program uid. */
        @JvmStatic
        fun next(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }
}
