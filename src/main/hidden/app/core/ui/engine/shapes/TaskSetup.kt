package app.core.ui.engine.shapes

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object TaskSetup {
    object Binder {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addParameter(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
