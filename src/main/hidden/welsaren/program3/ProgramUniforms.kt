package welsaren.program3

import app.core.gl.ShaderRunner

/** Writes shader program uniforms. */
object ProgramUniforms {
    object Setter {
        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setFloat(program: Any?, name: Any?, type: Int, value: Float) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
    object Binder {
        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setUniform(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
