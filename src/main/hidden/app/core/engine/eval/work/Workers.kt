package app.core.engine.eval.work

import android.os.Process

object Workers {
    object Startup {
        /** Called first on a worker thread: it runs at background priority, behind the screen's work. */
        @JvmStatic
        fun onWorkerStart() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        }
    }
}
