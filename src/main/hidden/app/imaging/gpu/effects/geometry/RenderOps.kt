package app.imaging.gpu.effects.geometry

import android.graphics.Bitmap
import android.renderscript.Matrix4f
import app.core.gl.ShaderRunner

/** The program's own render statics under this name. */
object RenderOps {
    object Steps {
        /** Binds [bitmap] to texture [unit] of the program with the texture matrix [matrix]. */
        @JvmStatic
        fun bindTexture(program: Any?, unit: Int, bitmap: Bitmap, matrix: FloatArray?) =
            (program as ShaderRunner.Program).addTexture(unit, bitmap, matrix)

        /** Inverts [matrix] in place. */
        @JvmStatic
        fun invert(matrix: Matrix4f) = matrix.inverse()
    }
}
