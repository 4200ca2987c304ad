package welsaren.engine.gl

import app.core.gl.ShaderRunner

/** Shader program names read under this class. */
object GlShaders {
    typealias Program = ShaderRunner.Program
}
