/*
 * Estimates processing time in seconds for a pixel count from recorded average nanoseconds per
 * pixel, using a fixed per-pixel default until any pixels are recorded.
 */
package app.bookmarks

import app.bookmarks.log.LogUtils

open class PixelProcessingEstimator(
  @JvmField var name: String,
  @JvmField var defaultPerPixelProcessingTimeInS: Double
) : TimingEstimator() {

  @JvmField var totalTimeInNanos = 0L
  @JvmField var totalPixelsProcessed = 0L

  constructor(name: String) : this(name, defaultPerPixelProcessingTimeInS = 1e-6 /* 1us */)

  /**
   * Sums rather than averages are kept, so each point weighs by its pixel count.
   */
  override fun addDataPoint(i: Int, nanos: Long) {
    totalPixelsProcessed += i
    totalTimeInNanos += nanos
  }

  override fun getComputationTimeEstimate(i: Int): Double {
    if (totalPixelsProcessed == 0L) {
      return defaultPerPixelProcessingTimeInS * i /* no data points yet: fall back to the default per-pixel time */
    }
    // Evaluated left to right in Double, so no Long overflow; 2,000,000 ns over 1,000 pixels gives
    // 1.0 s for 500 pixels.
    return 1e-9 /* seconds per nano */ * i * totalTimeInNanos / totalPixelsProcessed
  }

  companion object {
    @JvmField
    val TAG: String = LogUtils.Tags.tagFor(PixelProcessingEstimator::class.java)
  }
}
