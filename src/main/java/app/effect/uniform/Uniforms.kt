package app.effect.uniform

import app.core.gl.ShaderRunner

/** Uniform writers for shader programs. */
object Uniforms {
    object Setter {
        /** Sets the uniform [name] of [program]; [type] is the uniform type code (21 = float). */
        @JvmStatic
        fun set(program: Any?, name: String?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name, type, value)
        }
    }
}
