package app.bookmarks.params

import app.filter2.TransformBuilder
import app.usage.FilterModel

object ParamLinks {
    object Binder {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun link(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)
        }
    }
}
