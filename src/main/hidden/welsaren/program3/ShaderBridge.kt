package welsaren.program3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ShaderBridge {
    object Uniforms {
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
