/*
 * Gives Java callers a static integer maximum through Math.max.
 */
package app.util

/** Int arithmetic. */
object IntMath {
    @JvmStatic
    fun max(a: Int, b: Int): Int = Math.max(a, b)
}
