package app.core.render.gl.output

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The entries' registration helpers that these names stand for. */
object Targets {
    object Outputs {
        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun register(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
