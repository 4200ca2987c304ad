package welsaren.core.gpu.effects.uniform

import app.core.gl.ShaderRunner

/** The program's own uniform statics under this name. */
object Uniforms {
    object Setter {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun set(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)
    }
}
