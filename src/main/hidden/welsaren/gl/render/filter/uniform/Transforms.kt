package welsaren.gl.render.filter.uniform

import app.bookmarks.BaseFilter
import android.renderscript.Matrix3f

/** The program's own helpers under this name. */
object Transforms {
    object Builder {
        /**
         * The matrix that maps a texture of aspect [srcAspect] onto an output of aspect [dstAspect], offset
         * by (x, y), scaled by [scale] and turned by [angle] ([companion] is `BaseFilter.Companion`).
         */
        @JvmStatic
        fun build(companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float): Matrix3f =
            (companion as BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)
    }
}
