package app.shader

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** Shader program tuning: the program type and a hidden-string reader. */
object Tuning {
    typealias Program = ShaderRunner.Program

    object Table {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
