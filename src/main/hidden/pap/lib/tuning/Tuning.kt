package pap.lib.tuning

/** The program's own helpers under this name. */
object Tuning {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Uids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun newUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

}
