package app.bookmarks

/** Approximate memory size of a cached value, in bytes. */
object MemorySizeEstimator {
    @JvmStatic
    fun estimateMemorySize(value: Any?): Long = MemoryCache.estimateMemorySize(value)
}
