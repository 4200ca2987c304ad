package paint.kit.gl

/** Shader program names and the program's own hidden-string reader under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
