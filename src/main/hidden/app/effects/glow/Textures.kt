package app.effects.glow

import app.core.gl.ShaderRunner
import android.graphics.Bitmap
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Textures {
    object Binder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Binds [bitmap] to texture [unit] of [program], with the matrix [transform] from output to texture coordinates. */
        @JvmStatic
        fun bindTexture(program: Any?, unit: Int, bitmap: Bitmap, transform: FloatArray?) {
            (program as ShaderRunner.Program).addTexture(unit, bitmap, transform)
        }
    }
}
