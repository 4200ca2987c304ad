package app.effects.layout

/** The program's own helpers under this name. */
object PanelBinder {
    object Helper {
        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun attach(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
