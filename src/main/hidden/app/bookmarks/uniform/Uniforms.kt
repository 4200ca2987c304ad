package app.bookmarks.uniform

/** The program's own helpers under this name. */
object Uniforms {
    object ColorBlendFilter {
        /** Sets the uniform [name] of [program], of GL type [type], to [value]. */
        @JvmStatic
        fun setUniform(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as app.core.gl.ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
