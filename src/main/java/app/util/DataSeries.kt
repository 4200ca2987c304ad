/*
 * Records, per label, the running lowest and highest value passed to track, and reads them back,
 * with NaN for labels never tracked.
 */
package app.util

import kotlin.math.max
import kotlin.math.min

open class DataSeries {
    @JvmField protected var labels: ArrayList<String> = arrayListOf()
    protected var data: HashMap<String, LeftRightPair<Double, Double>> = hashMapOf()

    fun getMax(label: String): Double {
        return data[label]?.right ?: return Double.NaN
    }

    fun getMin(label: String): Double {
        return data[label]?.left ?: return Double.NaN
    }

    // Left holds the smallest tracked value, right the largest.
    fun track(label: String, value: Double) {
        val pair = data[label]
        if (pair == null) {
            // The first value seeds both ends; tracking 5 then 3 gives left 3, right 5.
            data[label] = LeftRightPair(value, value)
            return
        }
        pair.left = min(pair.left, value)
        pair.right = max(pair.right, value)
    }

    fun getLabel(index: Int): String = labels[index]

    fun getLabelCount(): Int = labels.size

    fun getLabels(): ArrayList<String> {
        // Returns a copy, so callers cannot alter the stored labels.
        return ArrayList(labels)
    }
}
