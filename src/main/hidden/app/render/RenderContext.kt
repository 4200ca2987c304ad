package app.render

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object RenderContext {
    object Scope {
        /** Registers a two-finger translation of [name] in [mode]. */
        @JvmStatic
        fun addControl(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): TransformBuilder? =
            (builder as TransformBuilder).add2xTranslation(
                mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }
}
