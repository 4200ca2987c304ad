package render

/** The program's own helpers under this name. */
object Programs {
    typealias ChangeListener = app.core.gl.ShaderRunner.Program

    object UidGenerator {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

}
