package lib.image.gl

/** The program's own helpers under this name. */
object Shaders {
    typealias Program = app.core.gl.ShaderRunner.Program
}
