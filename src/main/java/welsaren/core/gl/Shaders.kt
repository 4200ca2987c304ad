/*
 * Reaches ShaderRunner.Program as Shaders.Program and ErrorLog under this package.
 */
package welsaren.core.gl

import app.core.gl.ShaderRunner

/** Shader programs. */
object Shaders {
    typealias Program = ShaderRunner.Program
}

typealias ErrorLog = app.core.gl.ErrorLog
