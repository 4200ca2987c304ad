package welsaren.gl

/** The program's own helpers under this name. */
object GlCore {
    typealias Program = app.core.gl.ShaderRunner.Program
}
