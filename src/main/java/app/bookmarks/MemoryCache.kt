/*
 * Keeps values in memory in a map from key string to CacheEntry, with every read and write
 * synchronized on the instance. Each entry records its value, an access count starting at 1, a
 * computation cost and a byte size, which priority1 combines into a score. Writes replace any
 * entry under the same key, reads return the stored value with its key as a DigestValue, and both
 * freeMemory and clear empty the whole map.
 */
package app.bookmarks

import android.graphics.Bitmap
import android.util.Log
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import java.util.HashMap

open class MemoryCache : AbstractCache() {
    protected var maxMemorySize: Long = 0

    /**
     * The key given to set is also stored in the entry's SHA1 field, and get hands that field back
     * together with the value.
     */
    protected var data: HashMap<String, CacheEntry> = HashMap<String, MemoryCache.CacheEntry>()

    class CacheEntry {
        var refCount: Int = 0
        var SHA1: String? = null
        var value: Any? = null
        var accessCount: Int = 0
        var computationTime: Double = 0.0
        var memorySize: Long = 0

        constructor(key: String, value: Any?, computationTime: Double, memorySize: Long) {
            this.SHA1 = key
            this.accessCount = 1
            this.value = value
            this.computationTime = computationTime
            this.memorySize = memorySize
        }

        // Leaves computationTime and memorySize at 0, so priority1 for such an entry is 0.
        constructor(key: String, value: Any?) {
            this.SHA1 = key
            this.accessCount = 1
            this.value = value
        }

        // memorySize stays 0 here, so priority1 takes the branch that ignores size.
        constructor(key: String, value: Any?, computationTime: Double) {
            this.SHA1 = key
            this.accessCount = 1
            this.value = value
            this.computationTime = computationTime
        }

        val priority1: Double
            // computation time scaled by 1e9, times access count, per byte;
            // entries without a known size are weighted by cost alone
            get() {
                val memorySize = this.memorySize
                val scale = 1E09
                // Example: computationTime 0.002 and accessCount 3 give 6,000,000 here, or 10,000
                // below when memorySize is 600.
                if (memorySize == 0L) return accessCount * (computationTime * scale)
                return computationTime * scale * accessCount.toDouble() / memorySize
            }
    }

    @Synchronized
    override fun get(key: String): DigestValue? {
        // An absent key yields null, and a hit does not raise the entry's access count.
        val digest = data.get(key) ?: return null
        if (digest == null) {
            data.remove(key)
            return null
        }

        var value: DigestValue? = null
        value = DigestValue.createWithSHA1(digest.value, digest.SHA1)
        return value
    }

    @Synchronized
    override fun remove(key: String) {
        data.remove(key)
    }

    @Synchronized
    override fun set(key: String, value: Any) {
        // Setting an existing key builds a fresh entry, so its access count restarts at 1 and its
        // old cost is lost.
        data.put(key, CacheEntry(key, value, 0.0, MemorySizeEstimator.estimateMemorySize(value)))
    }

    @Synchronized
    override fun set(key: String, value: Any, computationTime: Double) {
        data.put(key, CacheEntry(key, value, computationTime, MemorySizeEstimator.estimateMemorySize(value)))
    }

    @Synchronized
    override fun set(key: String, value: Any, computationTime: Double, memorySize: Long) {
        data.put(key, CacheEntry(key, value, computationTime, memorySize))
    }

    @Synchronized
    override fun freeMemory(size: Long) {
        // The requested size is not consulted; every entry is dropped.
        data.clear()
    }

    @Synchronized
    override fun clear() {
        data.clear()
    }

    override fun debugLogContent() {
        // key for the encoded log labels
        val seed = ENCODED_TEXT[0].toInt()
        // The label text comes from ENCODED_TEXT, whose first element also seeds the key passed
        // along with it.
        val first = seed + 14515
        val second = seed * seed + 210685225
        val key = if (second + second - first * first >= 0) 57170 else 56944
        synchronized(this) {
            Log.d(TAG, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_TEXT, 1, 22, key) + data.toString())

            // Adds up the recorded memorySize of every entry, so entries built without a size add
            // 0 to the total.
            var mSize: Long = 0
            for (entry: CacheEntry in data.values) mSize += entry.memorySize
            Log.d(TAG, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_TEXT, 23, 19, key) + mSize)
        }
    }

    companion object {
        private val ENCODED_TEXT = shortArrayOf(6565, -8436, -8436, -8436, -8436, -8436, -8436, -8334, -8431, -8397, -8399,
                -8390, -8393, -8334, -8393, -8388, -8410, -8416, -8389, -8393, -8415, -8344, -8334, -8436, -8436, -8436,
                -8436, -8436, -8436, -8334, -8431, -8397, -8399, -8390, -8393, -8334, -8415, -8389, -8408, -8393, -8344,
                -8334)

        @JvmField
        val TAG: String = MemoryCache::class.java.getSimpleName()

        @JvmStatic
        fun estimateMemorySize(o: Any?): Long {
            if (o is Bitmap) {
                // A 100 by 50 bitmap counts as 100*50*4+100 = 20,100; any other value, null
                // included, counts as 8.
                return (o.getWidth() * o.getHeight() * 4 + 100).toLong()
            }
            return (4 + 4).toLong()
        }
    }
}
