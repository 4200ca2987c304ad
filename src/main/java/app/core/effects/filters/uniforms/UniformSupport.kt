package app.core.effects.filters.uniforms

import app.core.gl.ShaderRunner

/** Uniform writers for shader programs. */
object UniformSupport {
    object Ops {
        /** Sets the uniform [name] of [program]; [type] is the uniform type code (10 = int). */
        @JvmStatic
        fun addUniform(program: Any?, name: String, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name, type, value)
        }
    }
}
