package welsaren.program3

import app.core.gl.ShaderRunner

/** The program's own uniform statics under this name. */
object ProgramParams {
    object Writer {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setParam(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)
    }
}
