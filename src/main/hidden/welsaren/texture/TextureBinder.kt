package welsaren.texture

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object TextureBinder {
    object Textures {
        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun setTexture(program: Any?, unit: Int, bitmap: android.graphics.Bitmap, matrix: FloatArray?) =
            (program as app.core.gl.ShaderRunner.Program).addTexture(unit, bitmap, matrix)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
