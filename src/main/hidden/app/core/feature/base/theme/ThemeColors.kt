package app.core.feature.base.theme

object ThemeColors {
    object Getters {
        /** The kind of the second colour button: ViewHost clears it as its colorParameterName (see ColorParameters.firstButtonColor). */
        @JvmStatic
        fun secondButtonColor(holder: Any?): String = app.core.filter.graphics.params.ParameterNames.Lookup.colorParameterName(holder)
    }
}
