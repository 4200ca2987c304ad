package app.bookmarks

import android.renderscript.Matrix3f

/** Kinds of geometric transforms. */
object Transforms {
    /** A transform that can map a matrix back through its inverse. */
    interface InvertibleTransform {
        fun inverse(matrix: Matrix3f): Matrix3f?
    }
}
