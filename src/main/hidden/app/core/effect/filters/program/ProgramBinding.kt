package app.core.effect.filters.program

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ProgramBinding {
    object Calls {
        /** Sets the float uniform [name] of [program]; [type] is the uniform type code. */
        @JvmStatic
        fun setFloat(program: Any?, name: String?, type: Int, value: Float) {
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
