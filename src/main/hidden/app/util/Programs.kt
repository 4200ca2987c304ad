package app.util

/** The program's own helpers under this name. */
object Programs {
    typealias ColorMatrixProgram = app.core.gl.ShaderRunner.Program
    typealias Program = app.core.gl.ShaderRunner.Program
    object UidGenerator {
        /** A new uid for a shader program. */
        @JvmStatic
        fun next(): Long = Settings.Uids.next()
    }
}
