/*
 * Turns any boxed Number into a float; null or non-numbers throw.
 */
package app.bookmarks.numbers

/** Unboxing of numbers. */
object NumberCalls {
    object Unboxer {
        @JvmStatic
        fun unboxFloat(value: Any?): Float = (value as Number).toFloat()
    }
}
