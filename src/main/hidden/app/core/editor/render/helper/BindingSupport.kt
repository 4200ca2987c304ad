package app.core.editor.render.helper

object BindingSupport {
    object Keys {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun bind(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names: Array<String>, proportional: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaling(mode, names, proportional)
    }
}
