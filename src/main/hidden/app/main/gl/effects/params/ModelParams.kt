package app.main.gl.effects.params

/** The program's own helpers under this name. */
object ModelParams {
    object Binder {
        /** Adds the parameter [name] of [model]'s effect to [builder]'s controls, in [group] (addParameter). */
        @JvmStatic
        fun bindModelParam(builder: Any?, model: Any?, name: Any?, group: Any?) {
            (builder as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
