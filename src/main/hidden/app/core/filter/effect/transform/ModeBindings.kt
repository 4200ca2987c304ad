package app.core.filter.effect.transform

object ModeBindings {
    object Registry {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun bindMode(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names: Array<String>, proportional: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaling(mode, names, proportional)
    }
}
