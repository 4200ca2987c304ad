package app.core.imaging.effect.range

import app.data.core.text.StringPool
import app.filter2.DelegatedFilter
import app.usage.FilterModel

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object RangeUtils {
    object Ranges {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bindParameter(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as DelegatedFilter).addParameter(model as FilterModel?, name as String?, group as String?)
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
