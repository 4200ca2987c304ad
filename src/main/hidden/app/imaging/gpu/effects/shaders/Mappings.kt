package app.imaging.gpu.effects.shaders

import app.bookmarks.BaseFilter
import android.renderscript.Matrix3f
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Mappings {
    object Calculator {
        /** The texture matrix of a texture of aspect [srcAspect] on an output of aspect [dstAspect] ([companion] is `BaseFilter.Companion`). */
        @JvmStatic
        fun compute(companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float): Matrix3f =
            (companion as BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
