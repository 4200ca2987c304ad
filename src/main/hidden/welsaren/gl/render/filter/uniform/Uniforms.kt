package welsaren.gl.render.filter.uniform

import app.core.gl.ShaderRunner

/** The program's own helpers under this name. */
object Uniforms {
    object Writer {
        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setUniform(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
