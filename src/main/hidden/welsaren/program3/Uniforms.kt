package welsaren.program3

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Uniforms {
    object Binder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun set(program: Any?, name: String?, type: Int, value: Any?) {
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
        }
    }

    object Setter {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setFloat(program: Any?, name: Any?, type: Int, value: Float) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }

    object Writer {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
