package app.core.studio.engine.ui

/** The program's own helpers under this name. */
object Panels {
    object Registry {
        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun addPanel(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
