package app.util

import android.os.SystemClock
import android.util.Log

/**
 * Times the steps of one evaluation: [start] with a label closes the running step and opens the
 * next, [start] without one closes it; [logAll] writes each step's milliseconds under [name].
 */
class Profiler(private val name: String) {
    private var prefix = ""
    private val steps = ArrayList<Pair<String, Long>>()
    private var label: String? = null
    private var since = 0L

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    fun start(label: String?) {
        val now = SystemClock.elapsedRealtime()
        this.label?.let { steps.add(Pair(prefix + it, now - since)) }
        this.label = label
        since = now
    }

    fun start() = start(null)

    fun logAll(tag: String) {
        for ((step, ms) in steps) Log.d(tag, "$name $step: $ms ms")
    }
}
