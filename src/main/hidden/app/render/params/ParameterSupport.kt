package app.render.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParameterSupport {
    object Hooks {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Runs [action] when [filter] is applied (DelegatedFilter.applyAction). */
        @JvmStatic
        fun attachStartTask(filter: Any?, action: Any?) = (filter as app.filter2.DelegatedFilter).applyAction(action as Runnable?)
    }
}
