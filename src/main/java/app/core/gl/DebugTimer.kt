package app.core.gl

import android.util.Log

/** Measures the stages of a piece of work: each start ends the stage before it. */
class DebugTimer(private val name: String) {
    private var prefix = ""
    private var stage: String? = null
    private var stageStart = 0L
    private val times = ArrayList<Pair<String, Long>>()

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    /** Ends the current stage, if any, and starts one named [stage]. */
    fun start(stage: String) {
        start()
        this.stage = stage
        stageStart = System.currentTimeMillis()
    }

    /** Ends the current stage. */
    fun start() {
        val current = stage ?: return
        times.add(prefix + current to System.currentTimeMillis() - stageStart)
        stage = null
    }

    fun logAll(tag: String) {
        for ((stage, ms) in times)
            Log.d(tag, "$name $stage: $ms ms")
    }
}

typealias TimeLogger = DebugTimer
