package app.core.engine.effects.binding

/** The program's own helpers under this name. */
object Panels {
    object Registry {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode] (addScaling). */
        @JvmStatic
        fun addGroup(builder: Any?, mode: Any?, names: Array<out String?>?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names, proportional)
        }
    }
}
