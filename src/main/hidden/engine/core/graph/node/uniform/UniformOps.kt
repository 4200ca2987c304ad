package engine.core.graph.node.uniform

import app.core.gl.ShaderRunner

/** The program's own uniform statics under this name. */
object UniformOps {
    object Setter {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as ShaderRunner.Program).setUniform(name, type, value)
    }
}
