package app.image.editor.effect.labels

/** The program's own helpers under this name. */
object ToggleGroups {
    object Registrar {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun register(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
