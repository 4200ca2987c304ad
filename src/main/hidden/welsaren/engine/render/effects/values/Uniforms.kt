package welsaren.engine.render.effects.values

import app.core.gl.ShaderRunner

/** The program's own uniform statics under this name. */
object Uniforms {
    object Writer {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)
    }
}
