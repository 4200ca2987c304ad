package app.core.base.render.shader

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ShaderOptions {
    object OptionLookup {
        /** The parameter kind MODE_5: its twin ModePickerFragment lists it in this place. */
        @JvmStatic
        fun sixthKey(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).MODE_5

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addOption(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
