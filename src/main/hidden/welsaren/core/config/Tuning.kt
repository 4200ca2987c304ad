package welsaren.core.config

/** The program's own helpers under this name. */
object Tuning {
    typealias Program = app.core.gl.ShaderRunner.Program
}
