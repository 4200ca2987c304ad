package app.core.imaging.effects.params

import app.filter2.TransformBuilder
import app.usage.FilterModel

/** The entries' registration helpers that these names stand for. */
object ParameterBinding {
    object Calls {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bindModel(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)
        }
    }
}
