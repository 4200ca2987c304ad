package app.core.filter.lib.params

import app.filter2.TransformBuilder
import app.usage.FilterModel

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ModelParams {
    object Binder {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bind(filter: Any?, model: Any?, name: Any?, group: Any?): TransformBuilder? =
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterName(holder: Any?): String = "parameterName"
    }
}
