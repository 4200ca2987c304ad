package app.util

/** The program's own helpers under this name. */
object MatrixBuilder {
    /** The model transform: translation by (tx, ty), scale [scale] and rotation by [angle]. */
    @JvmStatic
    fun transform(companion: Any?, tx: Float, ty: Float, scale: Float, angle: Float): android.renderscript.Matrix3f =
        (companion as app.bookmarks.BaseFilter.Companion).modelTransform(tx, ty, scale, angle)
}
