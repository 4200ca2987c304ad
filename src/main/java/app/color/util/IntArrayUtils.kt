package app.color.util

/** Int array helpers. */
object IntArrayUtils {
    /** The values of [values] as an array, in iteration order. */
    @JvmStatic
    fun intArray(values: Collection<Int>): IntArray = values.toIntArray()
}
