package app.core.engine.effects.params

/** The program's own helpers under this name. */
object ParameterBindings {
    object Registry {
        /** Adds the parameter [name] of [model]'s effect to [builder]'s controls, in [group] (addParameter). */
        @JvmStatic
        fun bindParameter(builder: Any?, model: Any?, name: Any?, group: Any?) {
            (builder as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
