package app.engine.gpu.effects.uniforms

import app.core.gl.ShaderRunner

object UniformWriter {
    object FloatUniform {
        /** Sets the float uniform [name] of [program]; [type] is the uniform type code. */
        @JvmStatic
        fun write(program: Any?, name: String?, type: Int, value: Float) {
            (program as ShaderRunner.Program).setUniform(name, type, value)
        }
    }
}
