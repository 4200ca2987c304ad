package app.core.common

import app.core.gl.ShaderRunner

/** The shader program type under this name. */
object Settings {
    typealias Program = ShaderRunner.Program
}
