package glkit

/** Shader program tuning: the program type. */
object Tuning {
    typealias Program = app.core.gl.ShaderRunner.Program
}
