package app.util

import android.util.Log
import kotlin.system.measureNanoTime

// XOR-encoded text; each entry is read with a start offset, a length and a key.
private val encodedText = shortArrayOf(
    9490, 27879, 27831, 27819, 27818, 27824, 27879, 27822, 27810, 27835, 27777,
    27834, 27796, 27818, 27831, 27819, 27797, 27810, 27823, 27830, 27814, 27824, 27814, 27823, 27814, 27808,
    27831, 27820, 27825, 1686, 7334, 7328, 7352, 7400, 7297, 7312, 7302, 7297, 7321, 7354, 7354, 7333, 7413,
    7356, 7355, 7413, 7413, 7352, 7334, 2802, 5756, 5746, 5745, 5757, 5749, 5706, 5745, 5706, 5751, 5747, 5755,
    5737, 5751, 5738, 5750, 5706, 5751, 5747, 5755, 4996, -25899, -25893, -25896, -25900, -25892, -25885,
    -25896, -25885, -25890, -25894, -25902, -25920, -25890, -25917, -25889, -25885, -25890, -25894, -25902
)

private fun decodeText(offset: Int, length: Int, key: Int): String =
    String(CharArray(length) { (encodedText[offset + it].toInt() xor key).toChar() })

/**
 * This method returns not only the maximum element but also the actual value of the maximum as a pair.
 */
inline fun <T, R : Comparable<R>> Iterable<T>.maxByWithValue(selector: (T) -> R): LeftRightPair<T, R>? {
    val iterator = iterator()
    // An empty iterable yields null without calling the selector.
    if (!iterator.hasNext()) return null
    var maxElem = iterator.next()
    var maxValue = selector(maxElem)
    while (iterator.hasNext()) {
        val e = iterator.next()
        val v = selector(e)
        // Strict comparison keeps the first element among equal maxima.
        if (maxValue < v) {
            maxElem = e
            maxValue = v
        }
    }
    return LeftRightPair(maxElem, maxValue)
}

inline fun <T> withTimeInNs(blockToTime: () -> T, withTime: (timeInNs: Long) -> Unit): T {
    val start = System.nanoTime()
    val result = blockToTime()
    val elapsedMs = System.nanoTime() - start
    // If the block throws, this callback is skipped.
    withTime(elapsedMs)
    return result
}

fun Char.getNumericValue(): Int =
    if (this in '0'..'9')
        /**
         * Only ASCII digits are accepted, e.g. '7' - '0' is 7; other digit characters throw.
         */
        this - '0'
    else
        throw NumberFormatException()

inline fun <T> withTimeInMs(blockToTime: () -> T, withTime: (timeInMs: Double) -> Unit): T {
    val start = System.nanoTime()
    val result = blockToTime()
    // Nanoseconds times 1e-6 gives milliseconds, e.g. 2,500,000 ns is 2.5 ms.
    val elapsedMs = (System.nanoTime() - start) * 1.0e-6
    withTime(elapsedMs)
    return result
}

/**
 * Maps every point of a size x size grid to normalized coordinates and back, sums the clamped
 * results and logs the sum and the elapsed time.
 */
fun runTimingTest() {
    val size = 1700
    val tag = decodeText(34, 4, 7381)
    withTimeInMs({
        var sum = 0.0
        // Inclusive ranges, so 1701 × 1701 points are visited.
        for (y in 0..size) {
            for (x in 0..size) {
                val center = size / 2.0
                // Integer division: with size 1700, size / 2 is 850, matching center 850.0, so x =
                // 0 gives -1.0 and x = 1700 gives 1.0.
                val nx = (x - center) / (size / 2)
                val ny = (y - center) / (size / 2)
                val px = nx * (size / 2) + center
                val py = ny * (size / 2) + center
                sum += clamp(px, 0.0, size - 1.0) + clamp(py, 0.0, size - 1.0)
            }
        }
        Log.d(tag, decodeText(30, 4, 7381) + sum)
    }) { timeInMs ->
        Log.d(tag, decodeText(38, 8, 7381) + timeInMs + decodeText(46, 3, 7381))
    }
}
