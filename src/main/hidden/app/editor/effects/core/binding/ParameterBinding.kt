package app.editor.effects.core.binding

import app.filter2.DelegatedFilter
import app.usage.FilterModel

/** The program's own helpers under this name. */
object ParameterBinding {
    object Binder {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as DelegatedFilter).addParameter(model as FilterModel?, name as String?, group as String?)
        }
    }
}
