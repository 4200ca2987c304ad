package app.core.editor.render.group

/** The program's own helpers under this name. */
object GroupRegistry {
    object Entries {
        /** Registers a scaling gesture over the arguments [names] of [builder]'s effect in [mode]. */
        @JvmStatic
        fun register(builder: Any?, mode: Any?, names: Any?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
        }
    }
}
