/*
 * Casts any value to Number and returns it as a Float; a non-number makes the cast fail.
 */
package app.core.filters.engine.util

/** Unboxing of numbers. */
object Numbers {
    object Unboxing {
        @JvmStatic
        fun floatValue(value: Any?): Float = (value as Number).toFloat()
    }
}
