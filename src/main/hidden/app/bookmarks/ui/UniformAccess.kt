package app.bookmarks.ui

import app.core.gl.ShaderRunner

/** The program's own helpers under this name. */
object UniformAccess {
    object Setter {
        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setUniform(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
