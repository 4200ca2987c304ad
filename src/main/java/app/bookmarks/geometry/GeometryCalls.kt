package app.bookmarks.geometry

/** Extents of geometric bounds. */
object GeometryCalls {
    object Extents {
        @JvmStatic
        fun greater(a: Float, b: Float): Float = Math.max(a, b)
    }
}
