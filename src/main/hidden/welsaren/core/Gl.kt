package welsaren.core

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Uids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun next(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

}
