package welsaren.render

import app.core.gl.ShaderRunner

/** The program's own uniform statics under this name. */
object ProgramValues {
    object Writer {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setValue(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)
    }
}
