package app.core.editor.effects.panels

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** Control groups of the editor filters. */
object PanelBuilder {
    object PanelAccess {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode]. */
        @JvmStatic
        fun addGroup(filter: Any?, mode: FragmentMain.DisplayMode?, names: Array<out String?>, proportional: Boolean) {
            (filter as TransformBuilder).addScaling(mode, names, proportional)
        }
    }
}
