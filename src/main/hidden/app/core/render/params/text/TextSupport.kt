package app.core.render.params.text

/** Iteration over parameter maps in the pre-evaluation pass. */
object TextSupport {
    object Traversal {
        /** The next element of [iterator]. */
        @JvmStatic
        fun next(iterator: Any?): Any? = (iterator as Iterator<*>).next()

        /** [value] raised to at least [lower]; the caller then caps it at its upper bound. */
        @JvmStatic
        fun combine(lower: Float, value: Float): Float = Math.max(lower, value)
    }
}
