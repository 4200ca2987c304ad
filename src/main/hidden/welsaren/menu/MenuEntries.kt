package welsaren.menu

/** The program's own helpers under this name. */
object MenuEntries {
    object Registry {
        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun register(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
