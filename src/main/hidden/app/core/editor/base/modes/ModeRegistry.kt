package app.core.editor.base.modes

/** The program's own helpers under this name. */
object ModeRegistry {
    object Registrar {
        /** Registers a scaling gesture over the arguments [names] of [builder]'s effect in [mode]. */
        @JvmStatic
        fun registerMode(builder: Any?, mode: Any?, names: Any?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
        }
    }
}
