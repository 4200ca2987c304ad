package app.bookmarks.render

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object RenderSupport {
    object Uniforms {
        /** Sets the uniform [name] of [program], of GL type [type], to [value]. */
        @JvmStatic
        fun setUniform(program: Any?, name: Any?, type: Int, value: Any?) {
            (program as app.core.gl.ShaderRunner.Program).setUniform(name as String?, type, value)
        }

        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
