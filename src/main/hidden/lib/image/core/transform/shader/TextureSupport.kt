package lib.image.core.transform.shader

/** The program's own helpers under this name. */
object TextureSupport {
    object Fitting {
        /**
         * The matrix that maps output coordinates to a texture of aspect [srcAspect] drawn into an output of
         * aspect [dstAspect], offset by (x, y), scaled by [scale] and turned by [angle].
         */
        @JvmStatic
        fun fitAspect(companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float): android.renderscript.Matrix3f =
            (companion as app.bookmarks.BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)
    }

}
