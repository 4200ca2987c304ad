package app.effects.glow

/** The program's own helpers under this name. */
object OutputBinder {
    object Bridge {
        /** Registers a scaling gesture over the arguments [names] in [mode] (as [app.filter2.TransformBuilder.addScaling]). */
        @JvmStatic
        fun bindOutputs(filter: Any?, mode: Any?, names: Array<out String?>, proportional: Boolean): app.filter2.TransformBuilder? {
            @Suppress("UNCHECKED_CAST")
            return (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
        }
    }
}
