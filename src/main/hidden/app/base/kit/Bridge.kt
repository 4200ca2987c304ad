package app.base.kit

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Bridge {
    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
