package app.effect.tools

/** The program's own helpers under this name. */
object Controls {
    object Registry {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode] (addScaling). */
        @JvmStatic
        fun addKeys(builder: Any?, mode: Any?, names: Array<out String?>?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names, proportional)
        }
    }
}
