package app.imaging.gpu.effects.support

import app.core.gl.ShaderRunner
import android.graphics.Bitmap
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object TextureSupport {
    object Binder {
        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun bindTexture(program: Any?, unit: Int, bitmap: Bitmap, matrix: FloatArray?) =
            (program as ShaderRunner.Program).addTexture(unit, bitmap, matrix)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
