package welsaren.core.image.filter.base

import app.bookmarks.BaseFilter
import android.renderscript.Matrix3f
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Geometry {
    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /**
         * The matrix that maps a texture of aspect [srcAspect] onto an output of aspect [dstAspect], offset
         * by (x, y), scaled by [scale] and turned by [angle] ([companion] is `BaseFilter.Companion`).
         */
        @JvmStatic
        fun transformMatrix(companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float): Matrix3f =
            (companion as BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)
    }
}
