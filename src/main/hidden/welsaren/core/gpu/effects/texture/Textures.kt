package welsaren.core.gpu.effects.texture

import app.core.gl.ShaderRunner
import android.renderscript.Matrix4f
import android.graphics.Bitmap
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Textures {
    object Binder {
        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun bind(program: Any?, unit: Int, bitmap: Bitmap, matrix: FloatArray?) =
            (program as ShaderRunner.Program).addTexture(unit, bitmap, matrix)

        /** Inverts [matrix] in place. */
        @JvmStatic
        fun invert(matrix: Matrix4f) = matrix.inverse()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
