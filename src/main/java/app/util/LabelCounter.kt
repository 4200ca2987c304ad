/*
 * Keeps a count per label in a map, while a list holds each distinct label once so labels can be
 * read back by index.
 */
package app.util

open class LabelCounter {

    @JvmField
    protected var labels = arrayListOf<String>()
    @JvmField
    protected var data = hashMapOf<String, Int>()

    open fun get(label: String): Int {
        return data[label] ?: 0
    }

    // Labels are kept in the order they were first counted.
    open fun inc(label: String) {
        val value = data[label]

        when (value) {
            null -> {
                labels.add(label)
                data[label] = 1
            }

            else -> data[label] = value + 1
        }
    }

    open fun getLabel(index: Int): String? {
        // An index outside 0 until getLabelCount() throws IndexOutOfBoundsException rather than
        // returning null.
        return labels[index]
    }

    open fun getLabelCount() = labels.size

    open fun getLabels() = labels.clone() as ArrayList<String>
}
