package app.core.editor.filter.param

object ParamSupport {
    object ParamStatics {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addParam(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
