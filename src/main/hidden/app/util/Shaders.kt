package app.util

/** Shader programs: the program type and its uids. */
object Shaders {
    typealias Program = app.core.gl.ShaderRunner.Program

    object UidSource {

        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }
}
