package app.engine.util

import app.core.gl.ShaderRunner

/** Shader program tuning: the program type under this name. */
object Tuning {
    typealias Program = ShaderRunner.Program
}
