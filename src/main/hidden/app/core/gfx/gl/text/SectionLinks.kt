package app.core.gfx.gl.text

/** The program's own helpers under this name. */
object SectionLinks {
    object Calls {
        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode] (addScaling). */
        @JvmStatic
        fun link(builder: Any?, mode: Any?, names: Array<out String?>?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names, proportional)
        }
    }
}
