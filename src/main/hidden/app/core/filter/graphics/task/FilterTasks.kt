package app.core.filter.graphics.task

object FilterTasks {
    object Registry {
        /** Runs [task] when [filter] is applied (DelegatedFilter.applyAction, whose other half ViewHost adds as cancelAction). */
        @JvmStatic
        fun registerTask(filter: Any?, task: Runnable?): app.filter2.DelegatedFilter? = (filter as app.filter2.DelegatedFilter).applyAction(task)
    }
}
