package app.welsaren.render.filter

import app.bookmarks.BaseFilter
import android.renderscript.Matrix3f

/** The program's own helpers under this name. */
object TransformMatrices {
    /** The model transform: translation ([x], [y]), uniform [scale] and rotation [angle] (degrees). */
    @JvmStatic
    fun create(x: Float, y: Float, scale: Float, angle: Float): Matrix3f = BaseFilter.modelTransform(x, y, scale, angle)

    /** The inverse of [matrix]. */
    @JvmStatic
    fun invert(matrix: Matrix3f): Matrix3f = BaseFilter.invert(matrix)
}
