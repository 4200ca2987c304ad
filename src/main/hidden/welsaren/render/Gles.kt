package welsaren.render

/** The program's own helpers under this name. */
object Gles {
    typealias Program = app.core.gl.ShaderRunner.Program
}
