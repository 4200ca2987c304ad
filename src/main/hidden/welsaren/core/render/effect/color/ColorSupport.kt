package welsaren.core.render.effect.color

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object ColorSupport {
    object Helpers {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the uniform [name] of [program] to [value], of uniform [type]. */
        @JvmStatic
        fun setProgramValue(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as ShaderRunner.Program).setUniform(name as String?, type, value)
        }
    }
}
