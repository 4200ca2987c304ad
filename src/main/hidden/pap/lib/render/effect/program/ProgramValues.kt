package pap.lib.render.effect.program

/** The program's own helpers under this name. */
object ProgramValues {
    object Writer {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun put(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
    }

}
