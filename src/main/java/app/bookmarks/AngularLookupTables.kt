package app.bookmarks

/** Memory accounting of history states. */
object AngularLookupTables {
    /** Approximate memory size of [value] in bytes, as the memory cache counts it. */
    @JvmStatic
    fun getValueSize(value: Any?): Long = MemoryCache.estimateMemorySize(value)
}
