package app.bookmarks

/**
 * Estimates how long an effect takes on a given number of pixels from the timings it has seen.
 */
abstract class TimingEstimator {
    /** Records that [pixels] pixels took [nanos] nanoseconds. */
    abstract fun addDataPoint(pixels: Int, nanos: Long)

    /** Estimated computation time in seconds for [pixels] pixels. */
    abstract fun getComputationTimeEstimate(pixels: Int): Double
}
