package app.core.graphics.engine.controls

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object Panels {
    object Groups {
        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addGroup(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
