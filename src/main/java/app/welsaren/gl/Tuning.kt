package app.welsaren.gl

import app.core.gl.ShaderRunner

/** Shader program names read under this class. */
object Tuning {
    typealias Program = ShaderRunner.Program

    object Labels {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
