package app.welsaren.render.effects.program

/** The program's own helpers under this name. */
object ProgramParams {
    object Setter {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setValue(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
    }

}
