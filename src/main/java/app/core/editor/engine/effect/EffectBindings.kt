package app.core.editor.engine.effect

import app.filter2.DelegatedFilter
import app.usage.FilterModel

/** Parameter bindings of the editor filters. */
object EffectBindings {
    object Binder {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: String?, group: String?) {
            (filter as DelegatedFilter).addParameter(model as FilterModel?, name, group)
        }
    }
}
