package app.util

/** Array helpers. */
object ArrayUtils {
    /** The non-null elements of [array], in order. */
    inline fun <reified T> removeNulls(array: Array<out T?>): Array<T> = array.filterNotNull().toTypedArray()

    /**
     * The non-null elements of [array], in order. The result is shorter than [array] when it
     * held nulls, so positions no longer match the original ones.
     */
    inline fun <reified T> removeNullsProbablyBugged(array: Array<T?>): Array<T?> =
        array.filterNotNull().toTypedArray<T?>()

    @JvmStatic
    fun arrayList(values: DoubleArray): ArrayList<Double> = values.toCollection(ArrayList())

    @JvmStatic
    fun arrayList(values: IntArray): ArrayList<Int> = values.toCollection(ArrayList())

    @JvmStatic
    fun <T> arrayList(values: Array<out T>): ArrayList<T> = values.toCollection(ArrayList())
}
