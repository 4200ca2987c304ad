package app.effects.gl

import android.renderscript.Matrix3f

object GlUtils {
    object GlBridge {
        /** The nine values of [matrix], as a texture binding takes them. */
        @JvmStatic
        fun toMatrix(matrix: Any?): FloatArray = (matrix as Matrix3f).array
    }
}
