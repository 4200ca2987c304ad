package app.filters.tools

/** The program's own helpers under this name. */
object PageOptions {
    object Selector {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addModeOptions(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
