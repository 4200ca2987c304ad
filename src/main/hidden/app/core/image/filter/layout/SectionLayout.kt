package app.core.image.filter.layout

/** The program's own helpers under this name. */
object SectionLayout {
    object Groups {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addGroup(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
