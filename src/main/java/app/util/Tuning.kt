package app.util

import app.core.gl.ShaderRunner

/** Shader program tuning. */
object Tuning {
    typealias Program = ShaderRunner.Program
}
