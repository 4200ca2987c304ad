package welsaren.core.image.filter.base

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Uniforms {
    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setValue(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
