/*
 * Caches values by string key in a HashMap of soft references to CacheEntry wrappers, so the
 * garbage collector may reclaim entries under memory pressure. Reads turn a live entry into a
 * DigestValue and drop keys whose entry was collected. Each set overwrites the key with a fresh
 * entry, and every method that touches the map, including the debug dump, locks on the instance.
 */
package app.bookmarks

import android.util.Log
import java.lang.ref.SoftReference

open class MemoryCache2: AbstractCache(){
    companion object {
        // encoded text pieces of the debug log line
        private val LOG_TEXT = shortArrayOf(2030, -3427, -3427, -3427, -3427, -3427, -3427, -3357, -3357, -3335, -3357)

        @JvmField
        val TAG: String = MemoryCache2::class.java.simpleName
    }

    /**
     * Holds one cached value with its key, kept in SHA1, plus the timing and size figures that
     * priority1 combines.
     */
    open class CacheEntry {
        var refCount = 0
        var SHA1: String? = null
        var value: Any? = null
        var accessCount = 1
        var computationTime = 0.0 //time necessary for the calculation
        var memorySize: Long = 0 //memory size of the object

        // without a known memory size the weighted time is not divided
        val priority1: Double
            get() =if (memorySize == 0L) {
                // With time 0.002 and accessCount 3, this branch gives 6,000,000, and the else
                // branch with memorySize 1000 gives 6,000.
                accessCount * (computationTime * 1E9)
            } else computationTime * 1E9 * accessCount / memorySize

        constructor(s: String?, `object`: Any?) {
            SHA1 = s
            value = `object`
        }

        constructor(s: String?, `object`: Any?, time: Double) {
            SHA1 = s
            value = `object`
            computationTime = time
        }

        constructor(s: String?, `object`: Any?, time: Double, m: Long) {
            SHA1 = s
            value = `object`
            computationTime = time
            memorySize = m
        }

    }

    protected var maxMemorySize: Long = 0
    /**
     * A key can stay here after its entry was collected, until get or clear removes it.
     */
    protected var data: HashMap<String?, SoftReference<CacheEntry?>?> = HashMap()

    @Synchronized
    override fun get(key: String): DigestValue? {
        val weakReference: SoftReference<CacheEntry?>? = data[key]
        if (weakReference != null) {
            val entry: CacheEntry? = weakReference.get()
            if (entry != null){
                // Builds a new DigestValue on each hit, and since every set stores the key as
                // SHA1, the hash passed here is the lookup key.
                return DigestValue.createWithSHA1(entry.value, entry.SHA1)
            }else{
                //remove from table if there is no strong reference inside, because of GC
                data.remove(key)
            }
        }
        return null
    }

    @Synchronized
    override fun remove(key: String) {
        data.remove(key)
    }

    @Synchronized
    override fun set(key: String, value: Any?) {
        // Replaces any earlier entry for the key, so its counters start again from their defaults.
        data.put(key, SoftReference<CacheEntry?>(CacheEntry(key, value)))
    }

    @Synchronized
    override fun set(key: String, value: Any?, computationTime: Double) {
        data.put(key, SoftReference(CacheEntry(key, value, computationTime)))
    }

    @Synchronized
    override fun set(key: String, value: Any?, computationTime: Double, memorySize: Long) {
        data.put(key, SoftReference(CacheEntry(key, value, computationTime, memorySize)))
    }

    @Synchronized
    override fun freeMemory(size: Long) {
    }

    @Synchronized
    override fun clear() {
        data.clear()
    }

    override fun debugLogContent() {
        val first = LOG_TEXT[0]
        val key = if (first * first + 290020900 - 34060 * first >= 0) 62147 else 53390
        // Locks on the same instance as the synchronized methods, so no set or remove changes the
        // map while it is iterated.
        synchronized(this@MemoryCache2) {
            val entries: MutableIterator<MutableMap.MutableEntry<String?, SoftReference<CacheEntry?>?>> =
                data.entries.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()
                val value = entry.value
                if (value != null && value.get() != null) {
                    // The message is built from the LOG_TEXT values starting at index 1 (seven of
                    // them) and at index 8 (three), placed around the key and the cached value.
                    Log.d(TAG, com.bumptech.glide.R.style.`_ۢۧۧ`(LOG_TEXT, 1, 7, key) + entry.key + kotlin.UIntKt.`_ۨ۟۬`(LOG_TEXT, 8, 3, key) + value.get()!!.value)
                }
            }
        }
    }
}
