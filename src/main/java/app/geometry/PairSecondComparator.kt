package app.geometry

import kotlin.Pair
import kotlin.comparisons.compareValues

// Orders pairs by the float value of their second element, largest first.
class PairSecondComparator<T> : Comparator<T> {
    /**
     * Negating both values turns the natural float order into descending order, so 3 sorts before
     * 1. A non-Pair argument or a non-Number second throws ClassCastException.
     */
    override fun compare(o: T, o1: T): Int {
        val first: Comparable<Float> = -((o as Pair<*, *>).second as Number).toFloat()
        val second = -((o1 as Pair<*, *>).second as Number).toFloat()
        return compareValues(first, second)
    }

}
