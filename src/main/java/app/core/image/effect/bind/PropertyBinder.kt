package app.core.image.effect.bind

import app.data.core.text.StringPool
import app.filter2.DelegatedFilter
import app.usage.FilterModel

/** Parameter bindings of the editor filters. */
object PropertyBinder {
    object Model {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun link(filter: Any?, model: Any?, name: String?, group: String?) {
            (filter as DelegatedFilter).addParameter(model as FilterModel?, name, group)
        }

        @JvmStatic
        fun text(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
