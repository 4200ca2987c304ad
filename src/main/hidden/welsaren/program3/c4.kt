package welsaren.program3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object c4 {
    object km {
        /** The texture matrix of a texture of aspect [srcAspect] on an output of aspect [dstAspect] ([companion] is `BaseFilter.Companion`). */
        @JvmStatic
        fun `_۟ۧ۬`(
            companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float
        ): android.renderscript.Matrix3f =
            (companion as app.bookmarks.BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)

        @JvmStatic
        fun `_۬۬ۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
