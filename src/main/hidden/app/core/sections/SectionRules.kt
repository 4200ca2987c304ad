package app.core.sections

/** The program's own helpers under this name. */
object SectionRules {
    object Assigner {
        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun assign(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
