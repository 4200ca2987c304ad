package app.core.tasks

import android.app.Activity
import java.util.concurrent.Executors

/** Runs the activity's background jobs one after another, off the UI thread. */
object ActivityTasks {
    /** A job that works on the activity it was queued for. */
    fun interface Task {
        fun run(activity: Activity)
    }

    private val queue = Executors.newSingleThreadExecutor()

    /** Queues [task] for [activity]; a missing or destroyed activity gets no more jobs. */
    @JvmStatic
    fun run(activity: Activity?, task: Task) {
        if (activity == null || activity.isDestroyed) return
        queue.execute { task.run(activity) }
    }
}
