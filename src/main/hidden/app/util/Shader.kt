package app.util

/** Shader programs: the program type and its uids. */
object Shader {
    typealias Program = app.core.gl.ShaderRunner.Program
    typealias Uids = Settings.Uids
}
