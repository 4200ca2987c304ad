package welsaren.core.gl

/** The program's own helpers under this name. */
object Gles {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Decoder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

}
