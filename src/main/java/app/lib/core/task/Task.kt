package app.lib.core.task

import app.model.ProgressTask2

/** A job that tells its listeners how far it has come; cancel() stops it at its next report. */
abstract class Task : ProgressTask2(), Runnable {

    interface ProgressListener {
        fun notifyProgress(f: Float)
        fun notifyError(error: String?)
    }

    /** Told that the task is cancelled; [reason] says why when one is known. */
    open fun onCancel(reason: String?) {
    }

    override fun cancel() {
        super.cancel()
        onCancel(null)
    }

    /** [listener] hears the fraction done of each report. */
    fun addListener(listener: ProgressListener) {
        addProgressListener { _, fraction -> listener.notifyProgress(fraction) }
    }

    companion object {
        @JvmField
        val TAG: String = Task::class.java.simpleName
    }
}
