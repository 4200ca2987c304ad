package app.lib.core.task

import app.model.ProgressTask2

/** A job that tells its listeners how far it has come; cancel() stops it at its next report. */
abstract class Task : ProgressTask2(), Runnable {

    interface ProgressListener {
        fun notifyProgress(f: Float)
        fun notifyError(error: String?)
    }

    /** [listener] hears the fraction done of each report. */
    fun addListener(listener: ProgressListener) {
        addProgressListener { _, fraction -> listener.notifyProgress(fraction) }
    }
}
