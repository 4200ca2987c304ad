package app.engine.render.filter.tone

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ToneCurve {
    object Support {
        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addPanelParameters(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
