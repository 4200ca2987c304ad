package app.core.editor.engine.render

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** On-image gestures of the editor filters. */
object RenderSession {
    object Launcher {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode]. */
        @JvmStatic
        fun start(filter: Any?, mode: FragmentMain.DisplayMode?, names: Array<out String?>, proportional: Boolean) {
            (filter as TransformBuilder).addScaling(mode, names, proportional)
        }
    }
}
