package app.core.effects.filters.uniforms

import android.renderscript.Matrix3f
import app.bookmarks.BaseFilter

/** Texture matrices of shader programs. */
object TransformSupport {
    object Ops {
        /**
         * The matrix that maps a texture of aspect [srcAspect] onto an output of aspect
         * [dstAspect], offset by (x, y), scaled by [scale] and turned by [angle]; built by the
         * GPU base's matrix helpers ([companion] is `BaseFilter.Companion`).
         */
        @JvmStatic
        fun textureMatrix(
            companion: Any?, srcAspect: Float, dstAspect: Float,
            x: Float, y: Float, scale: Float, angle: Float
        ): Matrix3f = (companion as BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)
    }
}
