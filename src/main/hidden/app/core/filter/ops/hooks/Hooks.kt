package app.core.filter.ops.hooks

/** The program's own helpers under this name. */
object Hooks {
    object Runner {
        /** Adds [action] to what runs when [filter] is applied (DelegatedFilter.applyAction). */
        @JvmStatic
        fun register(filter: Any?, action: Any?): app.filter2.DelegatedFilter? =
            (filter as app.filter2.DelegatedFilter).applyAction(action as Runnable?)
    }
}
