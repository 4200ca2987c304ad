package welsaren.core.image.transform

import android.renderscript.Matrix3f
import app.bookmarks.BaseFilter

/** The matrix that maps output coordinates to a texture's coordinates. */
class TextureTransform(private val matrix: Matrix3f) {
    /** The matrix values, column by column, as a shader takes them. */
    fun toMatrix(): FloatArray = matrix.array

    companion object {
        /**
         * Fits a texture of aspect [sourceAspect] to an output of aspect [outputAspect], placed at
         * ([x], [y]) with [scale] and [angle].
         */
        @JvmStatic
        fun aspectFit(sourceAspect: Float, outputAspect: Float, x: Float, y: Float, scale: Float, angle: Float): TextureTransform {
            val matrices: BaseFilter.Companion = BaseFilter.Companion
            return TextureTransform(matrices.textureMatrix(sourceAspect, outputAspect, x, y, scale, angle))
        }
    }
}
