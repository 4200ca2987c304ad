package app.effect.render.filter.texture

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Textures {
    object Binding {
        /** Binds [bitmap] to texture [unit] of [program] with the texture matrix [matrix]. */
        @JvmStatic
        fun bind(program: Any?, unit: Int, bitmap: android.graphics.Bitmap, matrix: FloatArray?) {
            (program as app.core.gl.ShaderRunner.Program).addTexture(unit, bitmap, matrix)
        }

        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
