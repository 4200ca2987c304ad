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
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)

        /** Sets a float-array uniform (a vec4 color, type 24) of the shader program. */
        @JvmStatic
        fun setFloats(program: Any?, name: String?, type: Int, value: FloatArray?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)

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
        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Gate {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var flag: Boolean = false

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = true

        /** Sets a uniform of the shader program. */
        @JvmStatic
        fun setUniform(program: Any?, name: String?, type: Int, value: Any?) =
            (program as app.core.gl.ShaderRunner.Program).setUniform(name, type, value)
    }
}
