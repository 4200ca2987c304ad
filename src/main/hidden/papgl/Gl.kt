package papgl

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program
    typealias Uids = app.util.Settings.Uids
}
