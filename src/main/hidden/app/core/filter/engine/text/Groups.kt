package app.core.filter.engine.text

/** The program's own helpers under this name. */
object Groups {
    object Linker {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode] (addScaling). */
        @JvmStatic
        fun linkPanel(builder: Any?, mode: Any?, names: Array<out String?>?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names, proportional)
        }
    }
}
