package app.effect.render.filter.uniform

import app.core.gl.ShaderRunner

object Uniforms {
    object Setter {
        /** Sets the uniform [name] of [program]; [type] is the uniform type code. */
        @JvmStatic
        fun set(program: Any?, name: String?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name, type, value)
        }
    }
}
