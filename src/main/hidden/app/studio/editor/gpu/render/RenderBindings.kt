package app.studio.editor.gpu.render

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

object RenderBindings {
    object Binder {
        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun bindGesture(filter: Any?, mode: FragmentMain.DisplayMode?, names: Array<String>, proportional: Boolean): TransformBuilder? =
            (filter as TransformBuilder).addScaling(mode, names, proportional)
    }
}
