package app.core.editor.engine.mode

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ModeRegistry {
    object Entries {
        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun register(builder: Any?, mode: Any?, names: Any?, proportional: Boolean) {
            @Suppress("UNCHECKED_CAST")
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>?, proportional)
        }
    }
}
