package papcore

import app.core.gl.ShaderRunner

/** Shader program names read under this class. */
object Pap {
    typealias PapProgram = ShaderRunner.Program
}
