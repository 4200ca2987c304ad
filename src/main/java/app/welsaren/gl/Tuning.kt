package app.welsaren.gl

import app.core.gl.ShaderRunner

/** Shader program names read under this class. */
object Tuning {
    typealias Program = ShaderRunner.Program
}
