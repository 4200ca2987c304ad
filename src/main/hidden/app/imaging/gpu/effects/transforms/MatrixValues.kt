package app.imaging.gpu.effects.transforms

import android.renderscript.Matrix3f

/** The program's own matrix statics under this name. */
object MatrixValues {
    object Converter {
        /** The nine values of [matrix]. */
        @JvmStatic
        fun toMatrix(matrix: Matrix3f): FloatArray = matrix.array
    }
}
