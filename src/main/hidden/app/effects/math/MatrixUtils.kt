package app.effects.math

import android.renderscript.Matrix3f
import app.bookmarks.BaseFilter

object MatrixUtils {
    object MatrixBridge {
        /**
         * The matrix that maps a texture of aspect [srcAspect] onto an output of aspect [dstAspect],
         * offset by (x, y), scaled by [scale] and turned by [angle] ([companion] is `BaseFilter.Companion`).
         */
        @JvmStatic
        fun textureTransform(companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float): Matrix3f =
            (companion as BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)
    }
}
