package app.core.editor.program.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Manipulators {
    object Hooks {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Runs [action] when [filter] is applied (DelegatedFilter.applyAction; its release is the cancelAction beside it). */
        @JvmStatic
        fun setStartAction(filter: Any?, action: Runnable?): app.filter2.DelegatedFilter? = (filter as app.filter2.DelegatedFilter).applyAction(action)
    }
}
