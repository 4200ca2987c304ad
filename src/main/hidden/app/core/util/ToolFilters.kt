package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ToolFilters {
    object Access {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The filter [filter] stands for, built once (as [app.filter2.DelegatedFilter.getFilter]). */
        @JvmStatic
        fun getBaseFilter(filter: Any?): app.bookmarks.EffectParams? = (filter as app.filter2.DelegatedFilter).getFilter()
    }
}
