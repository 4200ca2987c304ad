package glkit

/** The program's own helpers under this name. */
object GlObjects {
    typealias Program = app.core.gl.ShaderRunner.Program
}
