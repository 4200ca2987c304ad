package welsaren.program3

import app.core.gl.ShaderRunner

/** Uniform writers for shader programs. */
object UniformSupport {
    object Setter {
        /** Sets the uniform [name] of [program]; [type] is the uniform type code (21 = float, 24 = color). */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name, type, value)
        }
    }
}
