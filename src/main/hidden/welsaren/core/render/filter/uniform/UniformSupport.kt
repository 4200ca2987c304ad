package welsaren.core.render.filter.uniform

/** The program's own helpers under this name. */
object UniformSupport {
    object Setter {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
    }

}
