package app.welsaren.tuning

/** The program's own helpers under this name. */
object Tuning {
    object UidSource {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

    typealias Program = app.core.gl.ShaderRunner.Program
}
