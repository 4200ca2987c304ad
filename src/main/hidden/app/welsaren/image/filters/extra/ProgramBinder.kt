package app.welsaren.image.filters.extra

import app.core.gl.ShaderRunner

/** The program's own helpers under this name. */
object ProgramBinder {
    object Uniforms {
        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setUniform(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
