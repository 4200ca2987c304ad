package app.core.render.params.collections

/** Iteration over parameter maps and the operand rule of the bounded expression. */
object IterSupport {
    object Iteration {
        /** An iterator over [collection]. */
        @JvmStatic
        fun iterator(collection: Any?): Iterator<*> = (collection as Iterable<*>).iterator()

        /** The next element of [iterator]. */
        @JvmStatic
        fun next(iterator: Any?): Any? = (iterator as Iterator<*>).next()

        /** [value] raised to at least [lower]; the caller then caps it at its upper bound. */
        @JvmStatic
        fun combine(lower: Float, value: Float): Float = Math.max(lower, value)
    }
}
