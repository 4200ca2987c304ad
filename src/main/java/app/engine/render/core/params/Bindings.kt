package app.engine.render.core.params

import app.filter2.DelegatedFilter
import app.usage.FilterModel

/** Parameter bindings of the editor filters. */
object Bindings {
    object Bridge {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bindParam(filter: Any?, model: Any?, name: String?, group: String?) {
            (filter as DelegatedFilter).addParameter(model as FilterModel?, name, group)
        }
    }
}
