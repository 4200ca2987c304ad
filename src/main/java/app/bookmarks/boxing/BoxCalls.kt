package app.bookmarks.boxing

/** Boxing of primitive values. */
object BoxCalls {
    object Boxer {
        @JvmStatic
        fun boxFloat(value: Float): Float? = java.lang.Float.valueOf(value)
    }
}
