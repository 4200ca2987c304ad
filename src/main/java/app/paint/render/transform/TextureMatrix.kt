package app.paint.render.transform

import app.bookmarks.TextureTransform

/** The nine [values] of a texture matrix. */
class TextureMatrix(@JvmField val values: FloatArray) {
    companion object {
        /**
         * The matrix that maps the output (aspect [outAspect]) onto a texture of aspect [aspect] placed at
         * ([x], [y]) with [scale] and [angle], as the shader base's textureMatrix builds it.
         */
        @JvmStatic
        fun fit(aspect: Float, outAspect: Float, x: Float, y: Float, scale: Float, angle: Float) =
            TextureMatrix(TextureTransform.textureMatrix(aspect, outAspect, x, y, scale, angle).array)
    }
}
