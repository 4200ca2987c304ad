package app.effect.controls

import app.filter2.TransformBuilder
import app.usage.FilterModel

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ControlBinding {
    object Links {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bindParameter(filter: Any?, model: Any?, name: Any?, group: Any?): TransformBuilder? =
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)
    }
}
